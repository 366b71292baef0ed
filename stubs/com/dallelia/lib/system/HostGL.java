// Stands in for the device's OpenGL ES 1.x driver: Robolectric has no EGL/GL, so one Proxy
// answers GL10, GL11 and GL11Ext with default values and hands out fresh texture ids.
package com.dallelia.lib.system;

import java.lang.reflect.Proxy;

import javax.microedition.khronos.opengles.GL10;
import javax.microedition.khronos.opengles.GL11;
import javax.microedition.khronos.opengles.GL11Ext;

public class HostGL {
	/** A GL stand-in: every call answers 0/false/null; glGenTextures gives new ids. */
	public static GL10 create() {
		final int[] next_id = { 1 };
		return (GL10) Proxy.newProxyInstance(HostGL.class.getClassLoader(),
				new Class<?>[] { GL10.class, GL11.class, GL11Ext.class },
				(proxy, method, args) -> {
					if (method.getName().equals("glGenTextures")) {
						for (int i = 0; i < (Integer) args[0]; i++) {
							((int[]) args[1])[(Integer) args[2] + i] = next_id[0]++;
						}
						return null;
					}
					Class<?> type = method.getReturnType();
					if (type == boolean.class) return false;
					if (type == int.class) return 0;
					if (type == float.class) return 0f;
					// glGetString and any other call returning an object give null here, where a
					// real driver returns a value.
					return null;
				});
	}
}
