/*
 * Hides the portal tile's own tooltip whenever Config.botaniaTooltips is set, by cancelling
 * getTooltip at its head before it adds anything.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.Config;
import com.hollingsworth.arsnouveau.common.block.tile.PortalTile;

import java.util.List;

import net.minecraft.network.chat.Component;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(value = PortalTile.class, remap = false)
public class PortalTileMixin {
    /**
     * Cancelling at HEAD skips the whole original method, so the list comes back exactly as the
     * caller passed it; with the flag off the original runs unchanged.
     */
    @Inject(at = @At("HEAD"), method = "getTooltip(Ljava/util/List;)V", cancellable = true)
    public void getTooltip(List<Component> tooltip, CallbackInfo ci) {
        if (Config.botaniaTooltips) {
            ci.cancel();
        }
    }
}
