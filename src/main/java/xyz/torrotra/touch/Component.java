package xyz.torrotra.touch;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;
import java.util.regex.Pattern;

/**
 * Base of every widget and helper: keeps the context and the view that createView builds at construction.
 */
public class Component {
	public Context context;
	View view;

	/**
	 * Leaves context and view null: getView gives null and the size setters throw.
	 */
	public Component() {
	}

	public Component(Context context) {
		this.context = context;
		// Called from the constructor, so an override runs before the subclass's own fields are
		// set.
		this.view = createView();
	}

	public View createView() {
		return new View(context);
	}

	public View getView() {
		return view;
	}

	/**
	 * Layout parameters of the view; a view not yet laid out gets AbsoluteLayout's, at left 0 and top 0.
	 */
	final ViewGroup.LayoutParams layoutParams() {
		ViewGroup.LayoutParams params = view.getLayoutParams();
		// The fallback is a fresh object; it only takes effect once passed to setLayoutParams.
		return params != null ? params : new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, 0);
	}

	// MATCH_PARENT fills the parent, WRAP_CONTENT wraps the content; anything else is pixels.
	public final void setWidth(int width) {
		ViewGroup.LayoutParams params = layoutParams();
		params.width = width;
		view.setLayoutParams(params);
	}

	public final void setHeight(int height) {
		ViewGroup.LayoutParams params = layoutParams();
		params.height = height;
		view.setLayoutParams(params);
	}

	/**
	 * Reads a whole file as UTF-8; a missing or unreadable file gives "".
	 */
	public static String readFile(String path) {
		try (InputStream in = new FileInputStream(path)) {
			// \A matches only at the start, so the whole stream is one token; an empty file has
			// none.
			Scanner scanner = new Scanner(in, "UTF-8").useDelimiter("\\A");
			return scanner.hasNext() ? scanner.next() : "";
		} catch (IOException e) {
			return "";
		}
	}

	/**
	 * Splits on the separator taken literally, keeping empty pieces; an empty text gives no pieces.
	 */
	public static String[] split(String text, String separator) {
		if (text.length() == 0) {
			return new String[0];
		}
		// A limit of -1 keeps trailing empty pieces: "a#" gives "a" and "".
		return text.split(Pattern.quote(separator), -1);
	}

	public static String toText(Object value) {
		return String.valueOf(value);
	}

	/**
	 * Text that is not a whole number gives 0.
	 */
	public static int toInt(String text) {
		try {
			// null and values beyond int, such as "3000000000", also throw NumberFormatException
			// and so give 0.
			return Integer.parseInt(text);
		} catch (NumberFormatException e) {
			return 0;
		}
	}
}
