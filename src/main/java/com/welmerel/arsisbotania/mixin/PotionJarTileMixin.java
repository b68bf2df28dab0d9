/*
 * Hides the potion jar tile's own tooltip while Config.botaniaTooltips is set, by cancelling
 * getTooltip at its head.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.common.block.tile.PotionJarTile;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PotionJarTile.class, remap = false)
public class PotionJarTileMixin {
    /**
     * With the flag off, the check falls through and the original tooltip code runs as usual.
     */
    @Inject(at = @At("HEAD"), method = "getTooltip(Ljava/util/List;)V", cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
