/*
 * Draws a rule page with a layered background, a category column and two rule rows, and sets up
 * ten image buttons. The row icons come from GRReturnEnablePvpProcedure and
 * GRReturnDoCriticalStrikeProcedure, which are read from the container's world on every m_7286_
 * pass. Each button press sends a RuleControlPlayerRulesPage3ButtonMessage to the server with its
 * id (0 to 9) and the container's x, y, z, and also runs handleButtonAction locally with the same
 * values. m_7856_ builds the buttons, registers them with m_142416_ and records them in the static
 * guistate map shared with RuleControlPlayerRulesPage3Menu. m_7856_ passes true to m_90926_ and
 * m_7379_ passes false, so the two calls work as a pair.
 */
package forge.rulecontrol.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import forge.rulecontrol.RuleControlMod;
import forge.rulecontrol.network.RuleControlPlayerRulesPage3ButtonMessage;
import forge.rulecontrol.procedures.GRReturnDoCriticalStrikeProcedure;
import forge.rulecontrol.procedures.GRReturnEnablePvpProcedure;
import forge.rulecontrol.world.inventory.RuleControlPlayerRulesPage3Menu;

import java.util.HashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RuleControlPlayerRulesPage3Screen extends AbstractContainerScreen<RuleControlPlayerRulesPage3Menu> {
	/**
	 * This holds the same map object as RuleControlPlayerRulesPage3Menu.guistate, not a copy, so
	 * entries put here are visible through the menu class. Because it is static, it outlives any
	 * one screen, and a later put with the same key replaces the earlier button.
	 */
	private final static HashMap<String, Object> guistate = RuleControlPlayerRulesPage3Menu.guistate;
	private final Level world;
	/**
	 * These are read once from the container in the constructor and sent unchanged with every
	 * button message, both to the server and to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Each field is reassigned every time m_7856_ runs, and its name, prefixed with "button:", is
	 * the key the button is stored under in guistate.
	 */
	ImageButton imagebutton_button_mob_rules;
	ImageButton imagebutton_button_block_rules;
	ImageButton imagebutton_button_technical_rules;
	ImageButton imagebutton_button_item_rules;
	ImageButton imagebutton_button_navigate_left;
	ImageButton imagebutton_button_wiki;
	ImageButton imagebutton_button_restore;
	ImageButton imagebutton_button_mod_page;
	ImageButton imagebutton_button_enable_pvp;
	ImageButton imagebutton_button_allow_criticle_hits;

	public RuleControlPlayerRulesPage3Screen(RuleControlPlayerRulesPage3Menu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These are set after super() returns, to the same 205 and 240 used by
		// RuleControlRestoreAllScreen and RuleControlRestoreBlockRulesPage1Screen.
		this.f_97726_ = 205;
		this.f_97727_ = 240;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// The call order is fixed: m_7333_ first, then the superclass m_6305_, then m_7025_, all
		// with the same PoseStack and mouse position.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int mouseX, int mouseY) {
		// These setup calls come before the first texture bind, and m_69461_ at the end closes the
		// sequence, so any new image belongs between them.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		// Each pair binds one texture to slot 0 and gives m_93133_ a region equal to the full
		// texture size, so the whole image is drawn once at an offset from f_97735_ and f_97736_.
		// Later images cover earlier ones. For example, the side panel at x -46 is 36 wide and
		// ends at -10, exactly where the centre panel begins.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_side_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 46, this.f_97736_ + 39, 0, 0, 36, 144, 36, 144);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_center_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 10, this.f_97736_ + 34, 0, 0, 226, 155, 226, 155);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_player_rules.png"));
		this.m_93133_(ms, this.f_97735_ - 35, this.f_97736_ + 50, 0, 0, 22, 22, 22, 22);
		// The 26 by 26 selector at (-37, +48) is drawn after the 22 by 22 icon at (-35, +50), so
		// it lies on top with a 2-pixel margin on each side. This column slot has no button here,
		// unlike the four slots below it at +75 to +150.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/category_selector.png"));
		this.m_93133_(ms, this.f_97735_ - 37, this.f_97736_ + 48, 0, 0, 26, 26, 26, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/main_top_panel.png"));
		this.m_93133_(ms, this.f_97735_ - 5, this.f_97736_ + 8, 0, 0, 215, 26, 215, 26);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/text_player_gamerules.png"));
		this.m_93133_(ms, this.f_97735_ + 3, this.f_97736_ + 16, 0, 0, 114, 18, 114, 18);
		// This is a plain image, not a button. The left button runs from x +117 to +132 (15 wide),
		// the page indicator from +132 to +186, and this image from +186 to +201, so the three sit
		// edge to edge.
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/button_navigate_right_off.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 17, 0, 0, 15, 16, 15, 16);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/page_indicator_3-3.png"));
		this.m_93133_(ms, this.f_97735_ + 132, this.f_97736_ + 17, 0, 0, 54, 16, 54, 16);
		// Both rows start with the false icon. The true icon is painted over it at the identical
		// position only when its procedure returns true, so on false the false image stays
		// visible. At y +44 and +67, the icons fall inside the PvP row (+43 to +65) and the
		// critical-hit row (+66 to +88).
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_false.png"));
		this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		// The procedures run on every m_7286_ call, so the icons track the current value with no
		// refresh step in this class.
		if (GRReturnEnablePvpProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 44, 0, 0, 20, 20, 20, 20);
		}
		if (GRReturnDoCriticalStrikeProcedure.execute(world)) {
			RenderSystem.m_157456_(0, new ResourceLocation("rule_control:textures/screens/icon_logic_gamerule_true.png"));
			this.m_93133_(ms, this.f_97735_ + 186, this.f_97736_ + 67, 0, 0, 20, 20, 20, 20);
		}
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		// Key code 256 is consumed here by returning true after calling m_6915_ on the client
		// player, so it never reaches the superclass. All other keys fall through.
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
	 * This empty override means the superclass m_7027_ body never runs for this screen.
	 */
	@Override
	protected void m_7027_(PoseStack ms, int mouseX, int mouseY) {
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This pairs with m_90926_(true) in m_7856_; change both together.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
    public void m_7856_() {
    	// super.m_7856_() runs before any button is built or added.
    	super.m_7856_();
    	this.f_96541_.f_91068_.m_90926_(true);
    	// The button is 22 by 22 at (-35, +75). Its texture is 22 wide and 44 tall, holding two
    	// 22-high images stacked, and the 22 after the u, v pair is the step down to the second
    	// image. The four category buttons use ids 0 to 3, placed 25 apart at y 75, 100, 125 and
    	// 150.
    	imagebutton_button_mob_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 75, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mob_rules.png"), 22, 44, e -> {
			// The same id and coordinates go to the server and to the local handleButtonAction, so
			// one press acts on both sides. Ids 0 to 9 follow the order the buttons are built in
			// this method.
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(0, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
    	guistate.put("button:imagebutton_button_mob_rules", imagebutton_button_mob_rules);
    	// Storing a button in guistate does not add it to the screen; each button goes through
    	// both put and m_142416_.
    	this.m_142416_(imagebutton_button_mob_rules);
    	imagebutton_button_block_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 100, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_block_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(1, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
    	guistate.put("button:imagebutton_button_block_rules", imagebutton_button_block_rules);
    	this.m_142416_(imagebutton_button_block_rules);
    	imagebutton_button_technical_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 125, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_technical_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(2, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
    	guistate.put("button:imagebutton_button_technical_rules", imagebutton_button_technical_rules);
    	this.m_142416_(imagebutton_button_technical_rules);
    	imagebutton_button_item_rules = new ImageButton(this.f_97735_ + -35, this.f_97736_ + 150, 22, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_item_rules.png"), 22, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(3, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
    	guistate.put("button:imagebutton_button_item_rules", imagebutton_button_item_rules);
    	this.m_142416_(imagebutton_button_item_rules);
    	// This button is 15 by 16 and its texture is 15 by 32, so the step to the second image is
    	// 16, not 22 as in the category buttons.
    	imagebutton_button_navigate_left = new ImageButton(this.f_97735_ + 117, this.f_97736_ + 17, 15, 16, 0, 0, 16, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_navigate_left.png"), 15, 32, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(4, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
    	guistate.put("button:imagebutton_button_navigate_left", imagebutton_button_navigate_left);
    	this.m_142416_(imagebutton_button_navigate_left);
    	// The bottom row sits at y +190: wiki from -10 to +34, mod page from +41 to +114 and
    	// restore from +121 to +216. Together they span the centre panel's -10 to +216. Restore
    	// (id 6) is built before mod page (id 7), although it sits to the right of it.
    	imagebutton_button_wiki = new ImageButton(this.f_97735_ + -10, this.f_97736_ + 190, 44, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_wiki.png"), 44, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(5, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
    	guistate.put("button:imagebutton_button_wiki", imagebutton_button_wiki);
    	this.m_142416_(imagebutton_button_wiki);
    	imagebutton_button_restore = new ImageButton(this.f_97735_ + 121, this.f_97736_ + 190, 95, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_restore.png"), 95, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(6, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 6, x, y, z);
		});
    	guistate.put("button:imagebutton_button_restore", imagebutton_button_restore);
    	this.m_142416_(imagebutton_button_restore);
    	imagebutton_button_mod_page = new ImageButton(this.f_97735_ + 41, this.f_97736_ + 190, 73, 20, 0, 0, 20, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_mod_page.png"), 73, 40, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(7, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 7, x, y, z);
		});
    	guistate.put("button:imagebutton_button_mod_page", imagebutton_button_mod_page);
    	this.m_142416_(imagebutton_button_mod_page);
    	// Both rule rows are 208 wide, from x -1 to +207, so each row's clickable area includes
    	// its status icon at +186 to +206.
    	imagebutton_button_enable_pvp = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 43, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_enable_pvp.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(8, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
    	guistate.put("button:imagebutton_button_enable_pvp", imagebutton_button_enable_pvp);
    	this.m_142416_(imagebutton_button_enable_pvp);
    	// The critical-hit row (id 9) starts at y +66, one pixel below the PvP row's last line at
    	// +65.
    	imagebutton_button_allow_criticle_hits = new ImageButton(this.f_97735_ + -1, this.f_97736_ + 66, 208, 22, 0, 0, 22, new ResourceLocation("rule_control:textures/screens/atlas/imagebutton_button_allow_criticle_hits.png"), 208, 44, e -> {
			RuleControlMod.PACKET_HANDLER.sendToServer(new RuleControlPlayerRulesPage3ButtonMessage(9, x, y, z));
			RuleControlPlayerRulesPage3ButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
    	guistate.put("button:imagebutton_button_allow_criticle_hits", imagebutton_button_allow_criticle_hits);
    	this.m_142416_(imagebutton_button_allow_criticle_hits);
    }
}
