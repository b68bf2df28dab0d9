/*
 * Rewrites Ars mana capability lookups so that the returned capability is handed the entity it was
 * looked up for. This goes through the SetEntityAccessor that ManaCapMixin adds to ManaCap, and it
 * is how the player checks in ManaCapMixin see the right entity.
 */
package com.welmerel.arsisbotania.mixin;

import com.welmerel.arsisbotania.utils.SetEntityAccessor;
import com.hollingsworth.arsnouveau.api.mana.IManaCap;
import com.hollingsworth.arsnouveau.setup.registry.CapabilityRegistry;

import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.common.util.LazyOptional;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = CapabilityRegistry.class, remap = false)
public class CapabilityRegistryMixin {
    /**
     * Every lookup is replaced. The capability is fetched only when the LazyOptional is resolved,
     * and a null entity, or one without it, gets an empty one.
     */
    @Inject(method = "getMana(Lnet/minecraft/world/entity/LivingEntity;)Lnet/minecraftforge/common/util/LazyOptional;",
            at = @At("HEAD"),
            cancellable = true)
    private static void getMana(LivingEntity entity, CallbackInfoReturnable<LazyOptional<IManaCap>> cir) {
        // Presence is tested eagerly here so that the empty result is chosen up front. The
        // capability object itself is fetched again inside the supplier when the result is
        // resolved.
        cir.setReturnValue(entity == null || !entity.getCapability(CapabilityRegistry.MANA_CAPABILITY).isPresent()
                ? LazyOptional.empty() : LazyOptional.of(() -> {
            IManaCap cap = entity.getCapability(CapabilityRegistry.MANA_CAPABILITY).orElseGet(() -> null);

            // The cast relies on the capability implementing SetEntityAccessor. Each resolve
            // overwrites the entity stored in the capability.
            if (cap != null) {
                ((SetEntityAccessor)cap).setEntity(entity);
            }

            return cap;
        }));
    }

}
