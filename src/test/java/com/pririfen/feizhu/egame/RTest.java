/*
 * Reflects over every nested class of R, asserting each field's id is distinct across all of them,
 * has high byte 0x7f, and shares its second byte with the other ids in its class.
 */
package com.pririfen.feizhu.egame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class RTest {
	@Test
	public void idsAreUniqueInThePackageSpaceAndOneTypeByteAKind() throws Exception {
		Map<Integer, String> seen = new HashMap<Integer, String>();
		for (Class<?> kind : R.class.getDeclaredClasses()) {
			Integer type = null;
			for (Field field : kind.getDeclaredFields()) {
				int id = field.getInt(null);
				String name = kind.getSimpleName() + "." + field.getName();
				// put returns the earlier name when the id is already mapped, so non-null means a
				// clash.
				assertNull(name + " shares its id", seen.put(id, name));
				assertEquals(name + " lies outside 0x7f", 0x7f, id >>> 24);
				if (type == null)
					type = (id >> 16) & 0xff;
				assertEquals(name + " has another type byte", type.intValue(), (id >> 16) & 0xff);
			}
		}
	}
}
