// Minecraft stand-in.
package net.minecraft.nbt;

import java.util.HashMap;

public class CompoundTag {
    private final HashMap<String, Object> tags = new HashMap<>();

    public void m_128347_(String key, double value) { tags.put(key, value); }
    public double m_128459_(String key) { return (double)tags.getOrDefault(key, 0.0D); }
    public void m_128405_(String key, int value) { tags.put(key, value); }
    /**
     * A value stored as another type throws ClassCastException here; the game converts any numeric
     * tag and gives 0 otherwise.
     */
    public int m_128451_(String key) { return (int)tags.getOrDefault(key, 0); }
    public void m_128359_(String key, String value) { tags.put(key, value); }
    public String m_128461_(String key) { return (String)tags.getOrDefault(key, ""); }
}
