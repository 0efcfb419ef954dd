/*
 * Checks that the safety-task activity resolves from a plain explicit Intent and, once created and
 * resumed from it, shows its title and a three-row list whose amount texts are each on screen.
 */
package com.minonix.integrated.ui.businbook;

import static com.minonix.integrated.ui.businbook.Screens.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.minonix.integrated.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** J42: the safety-task screen, registered but opened by nothing, shows the three rows its code builds. */
@RunWith(RobolectricTestRunner.class)
public class SafetyTasksActivityTest {

    @Test
    public void opensByIntentAndShowsItsRows() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SafetyTasksActivity.class);
        // resolveActivity returns null unless the activity is declared in the manifest, so this
        // checks registration before anything is built.
        assertNotNull(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        SafetyTasksActivity tasks = Robolectric.buildActivity(SafetyTasksActivity.class, intent).setup().get();

        assertNotNull(shown(tasks, "安全任务"));
        assertEquals(3, ((RecyclerView) tasks.findViewById(R.id.recyclerviewinsationsafetytasks)).getAdapter().getItemCount());
        // Each amount is looked up by exact text, and the amount doubles as the failure message.
        for (String money : new String[]{"0万", "20万", "30万"}) {
            assertNotNull(money, shown(tasks, money));
        }
    }
}
