/*
 * Routes Ars's max-mana query through the capability lookup that CapabilityRegistryMixin rewrites.
 * A player's maximum therefore comes from the capability's getMaxMana, which ManaCapMixin turns
 * into a Botania item total when Ars mana is disabled.
 */
package com.welmerel.arsisbotania.mixin;

import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.api.util.ManaUtil;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;

import net.minecraft.world.entity.player.Player;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = ManaUtil.class, remap = false)
public class ManaUtilMixin {
    @Inject(method = "getMaxMana(Lnet/minecraft/world/entity/player/Player;)I",
            at = @At("HEAD"),
            cancellable = true)
    private static void getMaxMana(Player player, CallbackInfoReturnable<Integer> cir) {
        IManaCap mana = CapabilityRegistry.getMana(player).orElseGet(() -> null);
        // When the player has no capability, the original method runs.
        if (mana != null) {
            cir.setReturnValue(mana.getMaxMana());
        }
    }
}
