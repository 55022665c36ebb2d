/*
 * Sends a chat line holding the given address to a player entity. The two constants are addresses
 * a caller can pass in.
 */
package forge.rulecontrol.procedures;

import net.minecraft.network.chat.TextComponent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/**
 * Both addresses are placeholders until the wiki and the mod page are published.
 */
public class RCSendLinkProcedure {
	public static final String WIKI_ADDRESS = "https://example.com/rule_control/wiki";
	public static final String MOD_PAGE_ADDRESS = "https://example.com/rule_control";

	/**
	 * The address is appended as given; nothing checks its form, and a null entity gets no
	 * message.
	 */
	public static void execute(Entity entity, String address) {
		if (entity == null)
			return;
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(new TextComponent("\u00A7e[\u00A7cRC\u00A7e] \u00A76Link: \u00A79" + address), false);
	}
}
