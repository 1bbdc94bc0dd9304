/*
 * A fixed 256 by 166 panel titled LONELY_MENU_TITLE holds a TeamEntryList above a row of two
 * buttons. Those buttons hand either a new TeamsCreateScreen or the parent screen to m_91152_.
 * When ClientTeamData reports no online teams, the panel draws LONELY_TEXT instead of the list.
 * refresh swaps in a fresh instance that has the same parent.
 */
package com.teltadex.teams.client.gui.menu;

import com.teltadex.teams.AdvancedTeam;
import com.teltadex.teams.client.core.ClientTeamData;
import com.teltadex.teams.server.ModComponents;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.resources.ResourceLocation;

public class TeamsLonelyScreen extends TeamsScreen {

    static final int WIDTH = 256;
    static final int HEIGHT = 166;
    private static final ResourceLocation TEXTURE = AdvancedTeam.id("textures/gui/screen_background.png");
    /**
     * Assigned in m_7856_; m_88315_ reads it only when the online teams are not empty.
     */
    private TeamEntryList entryList;

    public TeamsLonelyScreen(Screen parent) {
        super(parent, ModComponents.LONELY_MENU_TITLE);
    }

    @Override
    protected int getWidth() {
        return WIDTH;
    }

    @Override
    protected int getHeight() {
        return HEIGHT;
    }

    @Override
    protected ResourceLocation getBackgroundTexture() {
        return TEXTURE;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // The list runs from 4 pixels below the panel top to 32 above its bottom (y+134), leaving
        // room for the buttons at y+136 to y+156.
        this.entryList = new TeamEntryList(Minecraft.m_91087_(), this.f_96543_, this.f_96544_, this.y + 4, this.y + HEIGHT - 32);
        this.m_7787_(this.entryList);
        // Both 100-wide buttons sit 6 pixels from the centre line: the left one spans centre-106
        // to centre-6, leaving a 12-pixel gap.
        this.m_142416_(Button.m_253074_(ModComponents.CREATE_TEXT, button -> this.f_96541_.m_91152_(new TeamsCreateScreen(this)))
                .m_252987_(this.f_96543_ / 2 - 106, this.y + HEIGHT - 30, 100, 20).m_253136_());
        this.m_142416_(Button.m_253074_(ModComponents.GO_BACK_TEXT, button -> this.f_96541_.m_91152_(this.parent))
                .m_252987_(this.f_96543_ / 2 + 6, this.y + HEIGHT - 30, 100, 20).m_253136_());
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float delta) {
        super.m_88315_(graphics, mouseX, mouseY, delta);
        if (ClientTeamData.INSTANCE.getOnlineTeams().isEmpty()) {
            // Centres the text horizontally by halving the leftover width, and vertically on y+24
            // by subtracting half the line height.
            graphics.m_280614_(this.f_96547_, ModComponents.LONELY_TEXT, (this.f_96543_ - this.f_96547_.m_92852_(ModComponents.LONELY_TEXT)) / 2, this.y + 24 - this.f_96547_.f_92710_ / 2, ChatFormatting.BLACK.m_126665_(), false);
        } else {
            entryList.m_88315_(graphics, mouseX, mouseY, delta);
        }
    }

    public void refresh() {
        // Builds a new instance with the same parent rather than updating entryList in place.
        this.f_96541_.m_91152_(new TeamsLonelyScreen(this.parent));
    }
}
