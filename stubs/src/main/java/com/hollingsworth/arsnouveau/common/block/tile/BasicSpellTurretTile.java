// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.block.tile;

import java.util.List;
import com.hollingsworth.arsnouveau.api.spell.SpellCaster;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.block.state.BlockState;

public class BasicSpellTurretTile extends ModdedTile {
    public SpellCaster spellCaster = new SpellCaster();
    public BasicSpellTurretTile(BlockPos pos, BlockState state) { super(null, pos, state); }

    public void getTooltip(List<Component> tooltip) { tooltip.add(Component.m_237113_("Spell of " + spellCaster.getSpell().getSpellSize() + " glyphs")); }
}
