/*
 * Mutable holder pairing a name with a JSON object; both public fields can be reassigned.
 */
package app.ads;

import org.json.JSONObject;

public final class JsonPayload {
    public String name;
    public JSONObject json;

    public JsonPayload(String name, JSONObject json) {
        this.name = name;
        this.json = json;
    }
}
