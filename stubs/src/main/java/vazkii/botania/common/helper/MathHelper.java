// Botania stand-in.
package vazkii.botania.common.helper;

import net.minecraft.core.BlockPos;

public class MathHelper {
    public static long distSqr(BlockPos a, BlockPos b) {
        long dx = a.x() - b.x();
        long dy = a.y() - b.y();
        long dz = a.z() - b.z();
        return dx * dx + dy * dy + dz * dz;
    }
}
