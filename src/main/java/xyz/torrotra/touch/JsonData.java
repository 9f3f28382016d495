package xyz.torrotra.touch;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A JSON object read from text; text that is not a JSON object reads as an empty one (0 and "").
 */
public final class JsonData {
	private JSONObject json;

	public JsonData(String text) {
		try {
			this.json = new JSONObject(text);
		} catch (JSONException e) {
			this.json = new JSONObject();
		}
	}

	public final int getInt(String name) {
		// optInt gives 0 for a missing or non-numeric name; optString gives "".
		return json.optInt(name);
	}

	public final String getString(String name) {
		return json.optString(name);
	}
}
