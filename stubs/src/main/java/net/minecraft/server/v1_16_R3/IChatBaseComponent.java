// Stand-in for the server's internal chat component type (net.minecraft.server.v1_16_R3): only what the hologram reaches.
package net.minecraft.server.v1_16_R3;

public interface IChatBaseComponent {
	String getString();

	class ChatSerializer {
		// Reads the text value of {"text": "..."} plainly: what stands between the quotes after the colon and the last quote.
		public static IChatBaseComponent a(String json) {
			int start = json.indexOf('"', json.indexOf(':', json.indexOf("\"text\"")) + 1) + 1;
			return new ChatComponentText(json.substring(start, json.lastIndexOf('"')));
		}
	}
}
