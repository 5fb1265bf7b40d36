// Stand-in for Minecraft's server: starts the mod, then plays joins and level changes from standard input.
package net.minecraft.server;

import java.util.Scanner;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.levelz.stats.Skill;
import net.minecraft.class_2487;
import net.minecraft.class_3222;
import net.minecraft.class_3244;
import safro.archon.api.ManaAttributes;

public class MinecraftServer {
    /**
     * Takes one entrypoint name, unlike Minecraft's main(String[]).
     */
    public static void main(String entrypoint) throws ReflectiveOperationException {
        ((ModInitializer) Class.forName(entrypoint).getConstructor().newInstance()).onInitialize();
        MinecraftServer server = new MinecraftServer();
        class_3222 player = null;
        Scanner in = new Scanner(System.in);
        while (in.hasNext()) {
            String[] command = in.nextLine().split(" ");
            if (command[0].equals("join")) {
                player = new class_3222();
                class_2487 save = new class_2487();
                save.put(Skill.ALCHEMY.name(), Integer.parseInt(command[1]));
                player.getPlayerStatsManager().readNbt(save);
                class_3244 handler = new class_3244(player);
                // The sender is null here, whereas Fabric passes a real PacketSender.
                ServerPlayConnectionEvents.JOIN.listeners.forEach(join -> join.onPlayReady(handler, null, server));
            } else {
                player.getPlayerStatsManager().setSkillLevel(Skill.valueOf(command[1]), Integer.parseInt(command[2]));
            }
            System.out.println("max mana " + player.method_5996(ManaAttributes.MAX_MANA).method_6194());
        }
    }
}
