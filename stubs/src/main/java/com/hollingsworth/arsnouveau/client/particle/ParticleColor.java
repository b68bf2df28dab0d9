// Ars Nouveau stand-in.
package com.hollingsworth.arsnouveau.client.particle;

public class ParticleColor {
    private final int color;

    public ParticleColor(int r, int g, int b) { color = r << 16 | g << 8 | b; }

    public static ParticleColor defaultParticleColor() { return new ParticleColor(255, 25, 180); }
    public int getColor() { return color; }
}
