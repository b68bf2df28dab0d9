// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.client.particle;

import net.minecraft.core.particles.ParticleOptions;

public record ParticleLineData(ParticleColor color) implements ParticleOptions {
    /**
     * This stub drops scale and age, which Ars Nouveau's line data keeps.
     */
    public static ParticleOptions createData(ParticleColor color, float scale, int age) { return new ParticleLineData(color); }
}
