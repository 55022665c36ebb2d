// Stand-in for Minecraft (not the game): a one-line text field. It edits through its own overridable
// methods (insertText, moveCursorTo) as the game's does, and draws nothing.
package net.minecraft.client.gui.components;

import net.minecraft.client.gui.Font;
import net.minecraft.network.chat.Component;

public class EditBox extends AbstractWidget {
	private final Font font;
	private String value = "";
	private int maxLength = 32;
	private int cursorPos;
	private String suggestion;
	private int frame;

	public EditBox(Font font, int x, int y, int width, int height, Component message) {
		super(x, y, width, height, message);
		this.font = font;
	}

	// tick: advances the cursor blink
	public void m_94120_() {
		frame++;
	}

	// getValue
	public String m_94155_() {
		return value;
	}

	// setMaxLength
	public void m_94199_(int length) {
		maxLength = length;
		if (value.length() > length)
			value = value.substring(0, length);
	}

	// insertText: puts the text at the cursor (control chars and \u00A7 dropped), as much as the max length allows
	public void m_94164_(String text) {
		StringBuilder allowed = new StringBuilder();
		for (char c : text.toCharArray())
			if (isAllowed(c))
				allowed.append(c);
		String insert = allowed.toString();
		int room = maxLength - value.length();
		if (insert.length() > room)
			insert = insert.substring(0, Math.max(room, 0));
		value = value.substring(0, cursorPos) + insert + value.substring(cursorPos);
		cursorPos += insert.length();
	}

	// moveCursorTo
	public void m_94192_(int pos) {
		cursorPos = Math.max(0, Math.min(pos, value.length()));
	}

	// setSuggestion: the grey hint shown after the text (null for none)
	public void m_94167_(String suggestion) {
		this.suggestion = suggestion;
	}

	// deleteChars: removes chars between the cursor and cursor + count, then moves the cursor to the start of the cut
	private void deleteChars(int count) {
		if (value.isEmpty())
			return;
		int other = Math.max(0, Math.min(cursorPos + count, value.length()));
		int start = Math.min(other, cursorPos);
		int end = Math.max(other, cursorPos);
		if (start != end) {
			value = value.substring(0, start) + value.substring(end);
			m_94192_(start);
		}
	}

	// keyPressed, only while focused: backspace, delete, arrows, home, end
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (!m_93696_())
			return false;
		switch (key) {
			case 259:
				deleteChars(-1);
				return true;
			case 261:
				deleteChars(1);
				return true;
			case 262:
				m_94192_(cursorPos + 1);
				return true;
			case 263:
				m_94192_(cursorPos - 1);
				return true;
			case 268:
				m_94192_(0);
				return true;
			case 269:
				m_94192_(value.length());
				return true;
			default:
				return false;
		}
	}

	// charTyped, only while focused
	@Override
	public boolean m_5534_(char c, int modifiers) {
		if (!m_93696_() || !isAllowed(c))
			return false;
		m_94164_(String.valueOf(c));
		return true;
	}

	// mouseClicked: a click inside focuses the box and puts the cursor under the mouse, a click elsewhere unfocuses it
	@Override
	public boolean m_6375_(double mouseX, double mouseY, int button) {
		boolean inside = m_5953_(mouseX, mouseY);
		m_93692_(inside);
		if (inside && button == 0) {
			// the text starts 4 px in from the border
			int offset = (int) mouseX - f_93620_ - 4;
			int pos = 0;
			while (pos < value.length() && font.m_92895_(value.substring(0, pos + 1)) <= offset)
				pos++;
			m_94192_(pos);
			return true;
		}
		return false;
	}

	// the game's allowed chat chars: no \u00A7, no control chars, no DEL
	private static boolean isAllowed(char c) {
		return c != '\u00A7' && c >= ' ' && c != 127;
	}
}
