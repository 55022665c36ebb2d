/*
 * A container screen for a page of player rules: it draws layered panel textures, a true/false
 * icon for each of six world-dependent rules, and fifteen image buttons. Each button sends a
 * message carrying its own id (0 to 14) and the container's x, y, z to the server. The same id is
 * then handled locally against the player. The rule icons are refreshed on every background draw
 * by querying a procedure with the stored world. Button instances are also published into a static
 * map taken from the menu class, so other code can look them up by a "button:" key.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesPage2ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDrownDmgProcedure;
import forge.rulecontrol.procedures.GRReturnFallDmgProcedure;
import forge.rulecontrol.procedures.GRReturnFireDmgProcedure;
import forge.rulecontrol.procedures.GRReturnLimitedCraftingProcedure;
import forge.rulecontrol.procedures.GRReturnNoHungerProcedure;
import forge.rulecontrol.procedures.RCReturnFreezeDamageProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage2Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Everything is positioned relative to the inherited offsets f_97735_ and f_97736_, which act as
 * the left and top origin for both background drawing and button placement.
 */
public class RuleControlPlayerRulesPage2Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage2Menu> {
	/**
	 * Points at the menu's static map, so the same map is shared across every instance of this
	 * screen and of the menu; entries written in m_7856_ outlive the screen.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage2Menu.guistate;
	private final Level world;
	/**
	 * Copied from the container and sent unchanged in every button message and local handler call;
	 * the screen never reads them otherwise.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each field is reassigned on every m_7856_ call, so it holds only the most recently built
	 * button.
	 */
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_right;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_limit_crafting;
	ImageButton imagebutton_button_disable_hunger;
	ImageButton imagebutton_button_enable_drowning_damage;
	ImageButton imagebutton_button_enable_falling_damage;
	ImageButton imagebutton_button_enable_fire_damage;
	ImageButton imagebutton_button_enable_freeze_damage;

	/**
	 * All context (world, coordinates, player) comes from the container, so the menu must have
	 * these set before the screen is constructed.
	 */
	public RuleControlPlayerRulesPage2Screen(RuleControlPlayerRulesPage2Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The size values 205 and 240 sit beside the offset-based layout; the center panel alone
		// spans from -10 to +216 horizontally, wider than 205.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	/**
	 * The order matters: m_7333_ runs first so it sits beneath everything the parent draws, and
	 * m_7025_ runs last with the mouse position, after all other drawing.
	 */
	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	/**
	 * Draws the static chrome first and the rule icons last, so later draws land on top of earlier
	 * ones at the same spot.
	 */
	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// Called with all four components at 1; the two calls after it are paired with m_69461_ at
		// the end of this method.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		// Each draw binds a texture to slot 0 and then draws it whole, with u and v at 0 and the
		// drawn size equal to the texture size; the side panel here is 36 by 144 at (-46, +39).
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_player_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 50, 0, 0, 22, 22, 22, 22);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// The 26 by 26 selector is drawn after the 22 by 22 player-rules icon at (-35, +50), two
		// pixels further left and up, so it frames the icon with a two-pixel border on each side.
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 48, 0, 0, 26, 26, 26, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_2-3.png"));
		// Fits exactly between the two navigation buttons: the left one spans 117 to 132, this
		// indicator 132 to 186, and the right one starts at 186.
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);

		// Six false icons are drawn at x +186 on rows 44, 67, 90, 113, 136 and 159, each 23 pixels
		// apart; every rule row starts in this state.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);

		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);

		// Each check draws a true icon at the same spot as that row's false icon, covering it;
		// when a procedure returns false, the false icon stays visible. This runs every frame, so
		// the icons follow the world state live.
		if (GRReturnLimitedCraftingProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}

		if (GRReturnNoHungerProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}

		if (GRReturnDrownDmgProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 90, 0, 0, 20, 20, 20, 20);
		}

		if (GRReturnFallDmgProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 113, 0, 0, 20, 20, 20, 20);
		}

		if (GRReturnFireDmgProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 136, 0, 0, 20, 20, 20, 20);
		}

		if (RCReturnFreezeDamageProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 159, 0, 0, 20, 20, 20, 20);
		}

		// Closes the pair begun before the first draw, so later rendering does not inherit the
		// setting.
		RenderSystem.m_69461_();
	}

	/**
	 * Key code 256 is consumed here: it calls m_6915_ on the player held by f_96541_ and returns
	 * true, so the parent handler never sees it. Every other key falls through to super.
	 */
	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Overridden with an empty body, so the parent's version draws nothing on this screen.
	 */
	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	/**
	 * Undoes the m_90926_(true) made in m_7856_; it goes through the static client instance rather
	 * than f_96541_.
	 */
	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	/**
	 * Rebuilds all fifteen buttons from the current f_97735_ and f_97736_ each time it runs, so
	 * positions always match the latest offsets. Each button is also re-put into guistate,
	 * replacing any earlier entry under the same key.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// Turned on here and turned off again in m_7379_, so the setting lasts only while this
		// screen is open.
		this.f_96541_.f_91068_.m_90926_(true);
		// The ImageButton arguments are position, size, texture start (0, 0), hover y offset,
		// texture, texture size and click handler. The 22 by 44 texture holds two 22-pixel states
		// stacked, and the offset of 22 selects the lower one. The side column continues the
		// player-rules icon at +50 in steps of 25: 75, 100, 125, 150.
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			// The server gets the id and coordinates first; the local call that follows applies
			// the same id on the client right away, without waiting for a reply.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(0, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The key is "button:" followed by the field name, and that is how other code finds this
		// instance in the shared map.
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 100, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(1, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(2, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		imagebutton_button_item_rules = new ImageButton(this.f_97735_ - 35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(3, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
		this.m_142416_(imagebutton_button_item_rules);
		// The navigation buttons are 15 by 16, with a 32-high texture and a hover offset of 16,
		// the same two-state layout at a smaller size.
		imagebutton_button_navigate_right = new ImageButton(this.f_97735_ + 186, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_right.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(4, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_right", imagebutton_button_navigate_right);
		this.m_142416_(imagebutton_button_navigate_right);
		imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(5, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
		this.m_142416_(imagebutton_button_navigate_left);
		// The three bottom buttons sit on y +190 and fill the center panel's width: wiki spans -10
		// to 34, mod page 41 to 114 and restore 121 to 216, which matches the panel's right edge
		// at -10 + 226.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ - 10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(6, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(7, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(8, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Each rule row button spans 208 pixels, from -1 to 207, and starts one pixel above its
		// icon row. Here the row is y +43 against the icon at +44, so the 20-pixel icon at x +186
		// falls within the button's span.
		imagebutton_button_limit_crafting = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_limit_crafting.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(9, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_button_limit_crafting", imagebutton_button_limit_crafting);
		this.m_142416_(imagebutton_button_limit_crafting);
		imagebutton_button_disable_hunger = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_disable_hunger.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(10, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_button_disable_hunger", imagebutton_button_disable_hunger);
		this.m_142416_(imagebutton_button_disable_hunger);
		imagebutton_button_enable_drowning_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 89, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_drowning_damage.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(11, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 11, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_drowning_damage", imagebutton_button_enable_drowning_damage);
		this.m_142416_(imagebutton_button_enable_drowning_damage);
		imagebutton_button_enable_falling_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 112, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_falling_damage.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(12, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 12, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_falling_damage", imagebutton_button_enable_falling_damage);
		this.m_142416_(imagebutton_button_enable_falling_damage);
		imagebutton_button_enable_fire_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 135, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_fire_damage.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(13, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 13, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_fire_damage", imagebutton_button_enable_fire_damage);
		this.m_142416_(imagebutton_button_enable_fire_damage);
		// The last row, id 14, pairs with the freeze-damage icon at y +159, the final entry in the
		// 23-pixel spacing begun at +43.
		imagebutton_button_enable_freeze_damage = new ImageButton(this.f_97735_ - 1, this.f_97736_ + 158, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_freeze_damage.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage2ButtonMessage(14, x, y, z));
			RuleControlPlayerRulesPage2ButtonMessage.handleButtonAction(entity, 14, x, y, z);
		});
		guistate.put("button:imagebutton_button_enable_freeze_damage", imagebutton_button_enable_freeze_damage);
		this.m_142416_(imagebutton_button_enable_freeze_damage);
	}
}
