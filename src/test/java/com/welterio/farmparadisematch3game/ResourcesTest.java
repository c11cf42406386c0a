/*
 * Robolectric tests that check the app's packaged resources against the generated R class. Every R
 * id must resolve back to its own type and name, every drawable must load, and every raw file must
 * give at least one byte. The build's DEBUG constant must also match the debuggable flag in the
 * manifest.
 */
package com.welterio.farmparadisematch3game;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources res = context.getResources();

    @Test
    public void packageGivesEachResourceTheIdThatRHolds() throws Exception {
        for (Class<?> type : R.class.getClasses()) {
            for (Field f : type.getFields()) {
                // R fields are static, hence getInt(null); getResourceName returns
                // "package:type/entry", so an id that points at another entry fails here.
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + f.getName(),
                        res.getResourceName(f.getInt(null)));
            }
        }
    }

    @Test
    public void drawablesLoadAndIconIsLauncher() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            assertNotNull(f.getName(), context.getDrawable(f.getInt(null)));
        }
        assertEquals(R.drawable.ic_launcher, context.getApplicationInfo().icon);
    }

    @Test
    public void rawResourcesOpenAsStreams() throws Exception {
        for (Field f : R.raw.class.getFields()) {
            // read() returns -1 at end of stream, so an empty raw file fails too.
            assertTrue(f.getName(), res.openRawResource(f.getInt(null)).read() >= 0);
        }
    }

    @Test
    public void debugMatchesDebuggableFlag() {
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        assertEquals(debuggable, BuildConfig.DEBUG);
    }
}
