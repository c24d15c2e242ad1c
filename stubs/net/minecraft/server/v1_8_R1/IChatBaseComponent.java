package net.minecraft.server.v1_8_R1;

/** Stand-in for a chat component: its text. */
public class IChatBaseComponent {
	private final String text;

	public IChatBaseComponent(String text) {
		this.text = text;
	}

	public String getText() {
		return text;
	}
}
