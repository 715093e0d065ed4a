/*
 * Checks under Robolectric that the generated R constants and the packaged resources agree. Every
 * R field must map back to its own qualified name. The ARCore prompt layout must inflate with a
 * text view and two buttons labelled from string resources. The smssdk country arrays must be
 * grouped by initial letter. All tests share one Context and Resources taken from the Robolectric
 * application.
 */
package cn.priverel.MeetGulangyu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    @Test
    public void everyConstantOfRResolvesToItsOwnResource() throws Exception {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                // Dots in style names become underscores in R fields, so they are turned back
                // here; e.g. UnityThemeSelector_Translucent is expected as
                // style/UnityThemeSelector.Translucent.
                String name = type.getSimpleName().equals("style") ? field.getName().replace('_', '.') : field.getName();
                // getResourceName returns the package:type/name form, so the expected string is
                // built the same way.
                assertEquals(context.getPackageName() + ":" + type.getSimpleName() + "/" + name,
                        resources.getResourceName(field.getInt(null)));
                count++;
            }
        }
        // The count spans every R inner class, so adding or removing any resource means updating
        // this number.
        assertEquals(294, count);
    }

    @Test
    public void arcorePromptInflatesWithMessageAndButtons() {
        View prompt = LayoutInflater.from(context).inflate(R.layout.__arcore_education, null);
        assertTrue(prompt.findViewById(R.id.__arcore_messageText) instanceof TextView);
        Button cancel = prompt.findViewById(R.id.__arcore_cancelButton);
        Button carryOn = prompt.findViewById(R.id.__arcore_continueButton);
        assertEquals(context.getString(R.string.__arcore_cancel), cancel.getText().toString());
        assertEquals(context.getString(R.string.__arcore_continue), carryOn.getText().toString());
    }

    @Test
    public void countryGroupsHoldNamesOfTheirLetterWithDiallingCodes() throws Exception {
        for (char letter = 'a'; letter <= 'z'; letter++) {
            // The field is found by name, so a missing letter group throws and fails the test.
            int id = R.array.class.getField("smssdk_country_group_" + letter).getInt(null);
            for (String item : resources.getStringArray(id)) {
                // (?i) lets the lowercase letter match capitalised names, and each item must be
                // name, one comma, then digits, as in "China,86".
                assertTrue(item, item.matches("(?i)" + letter + "[^,]*,[0-9]+"));
            }
        }
        assertTrue(Arrays.asList(resources.getStringArray(R.array.smssdk_country_group_c)).contains("China,86"));
    }
}
