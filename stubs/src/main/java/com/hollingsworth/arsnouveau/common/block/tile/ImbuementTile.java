// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.common.block.tile;

import java.util.List;

import com.hollingsworth.arsnouveau.client.particle.ParticleColor;
import com.hollingsworth.arsnouveau.client.particle.ParticleLineData;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;

public class ImbuementTile extends ModdedTile {
    public ParticleColor color = new ParticleColor(255, 255, 255);

    public ImbuementTile(BlockPos pos) { super(null, pos, null); }

    /**
     * Unlike Ars Nouveau's, which also crafts, this tick only spawns particles.
     */
    public void tick() {
        if (f_58857_.f_46443_) {
            f_58857_.m_7106_(ParticleLineData.createData(color, 0.25F, 36), m_58899_().x(), m_58899_().y() + 1, m_58899_().z(), 0, 0, 0);
        }
    }

    public void getTooltip(List<Component> tooltip) { tooltip.add(Component.m_237113_("Nothing to imbue")); }
}
