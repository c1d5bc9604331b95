// Stand-in for the engine's stream helper.
package org.andengine.util;

import java.io.IOException;
import java.io.OutputStream;

public class StreamUtils {
	public static void flushCloseStream(OutputStream out) {
		if (out == null) {
			return;
		}
		try {
			out.flush();
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
