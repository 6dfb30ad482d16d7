/*
 * Checks that R ids share the 0x7f top byte, one type byte per nested class, and no duplicates,
 * and that AdsAttrs indices pick the matching attr ids.
 */
package com.evvobex.planesim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import org.junit.Test;

public class RTest {

    @Test
    public void idsAreAppIdsWithOneTypeByteATypeAndNoneShared() throws Exception {
        Map<Integer, String> names = new HashMap<>();
        Map<Integer, String> types = new HashMap<>();
        for (Class<?> type : R.class.getClasses()) {
            // styleable holds an int array and index constants, and getInt cannot read the array
            // as an id.
            if (type == R.styleable.class) continue;
            // Bits 16–23 of the first field set the class's expected type byte, e.g. 0x7f020001
            // gives 0x02.
            int typeByte = type.getFields()[0].getInt(null) >> 16 & 0xff;
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                String name = type.getSimpleName() + "." + f.getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >> 16 & 0xff);
                // put returns the earlier name when an id repeats, which fails the test.
                assertNull(name, names.put(id, name));
            }
            assertNull(type.getSimpleName(), types.put(typeByte, type.getSimpleName()));
        }
        assertEquals(5, types.size());
    }

    @Test
    public void eachAdsAttrsIndexPicksTheAttrOfItsName() {
        int[] ads = R.styleable.AdsAttrs;
        assertEquals(R.attr.adSize, ads[R.styleable.AdsAttrs_adSize]);
        assertEquals(R.attr.adSizes, ads[R.styleable.AdsAttrs_adSizes]);
        assertEquals(R.attr.adUnitId, ads[R.styleable.AdsAttrs_adUnitId]);
    }
}
