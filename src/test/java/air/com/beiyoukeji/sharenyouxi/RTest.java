/*
 * Reads every static field of each class nested in R by reflection and checks the package byte, a
 * single type byte per class, no repeated ids within a class, and no type byte shared between
 * classes.
 */
package air.com.beiyoukeji.sharenyouxi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.junit.Test;

public class RTest {

    /** Every id is 0x7fTTEEEE: one type number TT per nested class, no id twice. */
    @Test
    public void idsCarryTheAppPackageAndOneTypeNumberPerClassAndAreUnique() throws IllegalAccessException {
        // Maps each type byte to the first class that used it, so a later class with the same byte
        // makes put return non-null.
        Map<Integer, String> classOfTypeNumber = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer typeNumber = null;
            Set<Integer> ids = new HashSet<>();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    continue; // the inner class's reference to R
                }
                String name = "R." + type.getSimpleName() + "." + field.getName();
                int id = field.getInt(null);
                assertEquals(name + " package", 0x7f, id >>> 24);
                if (typeNumber == null) {
                    // The first static field fixes the class's type byte, e.g. (0x7f030001 >> 16)
                    // & 0xff = 0x03.
                    typeNumber = (id >> 16) & 0xff;
                }
                assertEquals(name + " type number", typeNumber.intValue(), (id >> 16) & 0xff);
                // Set.add returns false only for an id already seen in this class.
                assertTrue(name + " repeats another id", ids.add(id));
            }
            // A class with no static fields registers no type byte.
            if (typeNumber != null) {
                assertNull("R." + type.getSimpleName() + " shares its type number",
                        classOfTypeNumber.put(typeNumber, type.getSimpleName()));
            }
        }
        // Fails when no nested class has any static field.
        assertFalse("no ids found in R", classOfTypeNumber.isEmpty());
    }
}
