/*
 * Lets other code assign a living entity to an implementing object.
 */
package com.welmerel.arsisbotania.utils;

import net.minecraft.world.entity.LivingEntity;

public interface SetEntityAccessor {
    void setEntity(LivingEntity entity);
}
