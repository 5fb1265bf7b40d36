package com.tordator.sortilegexarchonxlevelz.mixin;

import com.tordator.sortilegexarchonxlevelz.ManaScaleHandler;

import net.levelz.stats.PlayerStatsManager;
import net.levelz.stats.Skill;
import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Targets LevelZ's own method names, so they are not remapped.
 */
@Mixin(value = PlayerStatsManager.class, remap = false)
public abstract class PlayerStatsManagerMixin {

    @Shadow @Final private class_1657 playerEntity;

    // Shadow: Wir holen uns die Methode, um das Level zu lesen (für readNbt)
    @Shadow public abstract int getSkillLevel(Skill skill);

    // Fall 1: Ein Skill-Level wird gesetzt
    @Inject(method = "setSkillLevel", at = @At("TAIL"))
    private void sortilegexarchon$onSetSkillLevel(Skill skill, int level, CallbackInfo ci) {
        // Other skills leave mana alone. The new level comes straight from the arguments.
        if (skill == Skill.ALCHEMY) {
            ManaScaleHandler.updateManaBonus(this.playerEntity, level);
        }
    }

    // Fall 2: Laden des Spielstands (nbt -> java)
    // "require = 0" bedeutet: Crasht NICHT, wenn die Methode fehlt.
    @Inject(method = "readNbt", at = @At("TAIL"), require = 0)
    private void sortilegexarchon$onLoad(class_2487 nbt, CallbackInfo ci) {
        // At TAIL the loaded values are already stored, so this reads the level from the save.
        int level = this.getSkillLevel(Skill.ALCHEMY);
        // Without this, a loaded player would keep no bonus until the next level change or join.
        ManaScaleHandler.updateManaBonus(this.playerEntity, level);
    }
}
