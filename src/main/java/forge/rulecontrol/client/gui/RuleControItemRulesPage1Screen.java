/*
 * Draws a rule-control page for item gamerules and turns clicks on its nine image buttons into
 * numbered actions. The constructor copies world, x, y, z and entity from the menu, and every
 * button lambda uses them. Each lambda sends a RuleControItemRulesPage1ButtonMessage with a fixed
 * index to the server and also runs handleButtonAction locally with the same values. m_7286_ draws
 * textured panels and asks two GR procedures each frame whether to show the true icon for each of
 * the two rule rows. Buttons are also stored in the static guistate map shared with the menu
 * class.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControItemRulesPage1ButtonMessage;
import forge.rulecontrol.procedures.GRReturnManualItemDropProcedure;
import forge.rulecontrol.procedures.GRReturnNaturalItemDespawnProcedure;
import forge.rulecontrol.world.inventory.RuleControItemRulesPage1Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControItemRulesPage1Screen extends AbstractContainerScreen<RuleControItemRulesPage1Menu> {
	/**
	 * The same static map as the menu's, so every instance of this screen writes its buttons under
	 * the same keys and a later m_7856_ call replaces the earlier entries.
	 */
	private final static HashMap<String, Object> guistate = RuleControItemRulesPage1Menu.guistate;
	private final Level world;
	/**
	 * Block coordinates taken from the menu and passed unchanged into every button message.
	 */
	private final int x, y, z;
	/**
	 * Player passed to the local handleButtonAction call in each button lambda.
	 */
	private final Player entity;
	ImageButton imagebutton_button_player_rules;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_drop_items;
	ImageButton imagebutton_button_natural_item_despawn;

	public RuleControItemRulesPage1Screen(RuleControItemRulesPage1Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// Order matters: anything drawn later appears over what was drawn earlier, so m_7333_
		// comes first and m_7025_ comes last, above the super call's output.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		// Every m_93133_ call draws a whole texture at its natural size, since width and height
		// equal the texture size, placed relative to f_97735_ and f_97736_; this side panel starts
		// 46 pixels left of that origin.
		this.m_93133_(ms, this.f_97735_ + -46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		// The 26x26 selector frame at (-37, 148) surrounds the 22x22 item-rules icon drawn at
		// (-35, 150), a 2-pixel border on each side.
		this.m_93133_(ms, this.f_97735_ + -37, this.f_97736_ + 148, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ + -5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_left_off.png"));
		// The top row fits together edge to edge: heading 3..117, left arrow 117..132, page
		// indicator 132..186, right arrow 186..201.
		this.m_93133_(ms, this.f_97735_ + 117, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_item_rules.png"));
		this.m_93133_(ms, this.f_97735_ + -35, this.f_97736_ + 150, 0, 0, 22, 22, 22, 22);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_item_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_1-1.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);

		// Both rule rows first get the false icon, at y+44 for the drop-items row and y+67 for the
		// despawn row.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);

		// When a procedure returns true, the true icon is drawn at the same spot as the false one
		// and covers it; for example, if item dropping is on, only the true icon is visible at
		// (186, 44). The procedures are called with the client world on every frame.
		if (GRReturnManualItemDropProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnNaturalItemDespawnProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}

		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// 256 is the Escape key
		if (key == 256) {
			// Returns true after the call, so the super handler never sees this key; all other
			// keys go to it.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, scanCode, modifiers);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// Sets to false what m_7856_ sets to true with the same call on f_91068_, so the two stay
		// paired.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.f_96541_.f_91068_.m_90926_(true);
		// Adds button to player rules.
		imagebutton_button_player_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 50, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_player_rules.png"), 22, 44, e -> {
			// The index sent to the server and the index passed to the local call must stay equal
			// in each lambda; indices 0 to 8 match the order the buttons are created, not where
			// they sit on screen.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(0, x, y, z));
			// The same action also runs on this side right away, with the player and coordinates
			// the constructor copied from the menu.
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_button_player_rules", imagebutton_button_player_rules);
		this.m_142416_(imagebutton_button_player_rules);
		// Adds button to the rules wiki.
		imagebutton_button_wiki = new ImageButton(this.f_97735_ + -10, this.f_97736_ + 190, 44, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(1, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
		this.m_142416_(imagebutton_button_wiki);
		// Adds restore button.
		imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(2, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
		this.m_142416_(imagebutton_button_restore);
		// Adds button to mod webpage.
		imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(3, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
		this.m_142416_(imagebutton_button_mod_page);
		// Adds button to block rules.
		imagebutton_button_block_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 100, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(4, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
		this.m_142416_(imagebutton_button_block_rules);
		// Adds button to mob rules.
		imagebutton_button_mob_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 75, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(5, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
		this.m_142416_(imagebutton_button_mob_rules);
		// Adds button to technical rules.
		imagebutton_button_technical_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 125, 22, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(6, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
		guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
		this.m_142416_(imagebutton_button_technical_rules);
		// Adds button for drop items gamerule.
		imagebutton_button_drop_items = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 43, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_drop_items.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(7, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
		guistate.put("button:imagebutton_button_drop_items", imagebutton_button_drop_items);
		this.m_142416_(imagebutton_button_drop_items);
		// Adds button for naturally dropped items despawning gamerule.
		imagebutton_button_natural_item_despawn = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 66, 208, 22, 0, 0, 22,
				new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_natural_item_despawn.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControItemRulesPage1ButtonMessage(8, x, y, z));
			RuleControItemRulesPage1ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_button_natural_item_despawn", imagebutton_button_natural_item_despawn);
		this.m_142416_(imagebutton_button_natural_item_despawn);
	}
}
