/*
 * Checks the ids in R by reflection: each field of every nested class but styleable holds an id
 * unique across those classes, with package byte 0x7f and one type byte per class. Each int index
 * in styleable must point, in the array named before its first underscore, at the attribute named
 * after it.
 */
package com.velrono.garage.android.lame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachResourceIdIsDistinctAndCarriesThePackageAndItsTypeByte() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            // The first field fixes the type byte, bits 16 to 23, for its class.
            Integer typeByte = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "." + field.getName();
                assertTrue(name + " repeats an id", seen.add(id));
                assertEquals(name + " package byte", 0x7f, id >>> 24);
                if (typeByte == null) {
                    typeByte = (id >>> 16) & 0xff;
                }
                assertEquals(name + " type byte", (int) typeByte, (id >>> 16) & 0xff);
            }
        }
        // 0x7f0b0011 splits into package 0x7f, type 0x0b and entry 0x0011.
        assertEquals(0x7f0b0011, R.string.app_name);
    }

    @Test
    public void eachStyleableIndexReachesTheAttributeItNames() throws Exception {
        for (Field index : R.styleable.class.getFields()) {
            if (index.getType() != int.class) {
                continue;
            }
            String name = index.getName();
            // For SherlockActionBar_title, the cut gives array SherlockActionBar and attribute
            // title.
            int cut = name.indexOf('_');
            int[] attrs = (int[]) R.styleable.class.getField(name.substring(0, cut)).get(null);
            String attr = name.substring(cut + 1);
            int id = attrs[index.getInt(null)];
            // Framework attributes, named android_ after the cut, are checked only by package byte
            // 0x01.
            if (attr.startsWith("android_")) {
                assertEquals(name, 0x01, id >>> 24);
            } else {
                assertEquals(name, R.attr.class.getField(attr).getInt(null), id);
            }
        }
        assertEquals(R.attr.title, R.styleable.SherlockActionBar[R.styleable.SherlockActionBar_title]);
    }
}
