package xyz.torrotra.touch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtil {
	/**
	 * Writes the text as UTF-8, making the file's folder first.
	 */
	public static void write(File file, String text) throws IOException {
		File parent = file.getParentFile();
		if (parent != null) {
			// A failed mkdirs is not checked; opening the file then throws IOException.
			parent.mkdirs();
		}
		try (FileOutputStream out = new FileOutputStream(file)) {
			out.write(text.getBytes("UTF-8"));
		}
	}
}
