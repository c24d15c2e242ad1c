package net.minecraft.server.v1_8_R1;

import com.google.gson.JsonParser;

/** Stand-in for the server's chat JSON reader: parses {"text": ...} with Gson. */
public class ChatSerializer {
	public static IChatBaseComponent a(String json) {
		return new IChatBaseComponent(JsonParser.parseString(json).getAsJsonObject().get("text").getAsString());
	}
}
