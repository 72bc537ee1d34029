/*
 * Tracks couple quests in two in-memory maps keyed by a couple id built from both partners' UUIDs,
 * so the two partners share progress and completions. Events are reported through
 * checkQuestProgress with a counter type and an amount; each unfinished quest whose counterType
 * matches gains that amount, and reaching its target marks it complete, messages both players and
 * gives each the reward item. listQuests reads the same maps to print status and progress capped
 * at the target. The maps are static fields with no persistence, so progress lasts only while the
 * server process runs.
 */
package com.galvavex.data;

import com.galvavex.GalvaVexMod;
import com.galvavex.item.GalvaVexItems;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2561;
import net.minecraft.class_3222;

/**
 * Couple quest system — challenges for partnered players.
 * Progress is tracked server-side in memory.
 */
public final class CoupleQuests {

    /**
     * Couple id to ids of finished quests; checkQuestProgress skips any quest in this set, so a
     * reward is given at most once per couple id.
     */
    private static final Map<UUID, Set<String>> completedQuests = new HashMap<>();

    /**
     * Players without a bond are ignored, so events before partnering never count toward quests.
     */
    public static void checkQuestProgress(class_3222 player, String counterType, int amount) {
        PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
        if (bond == null) return;

        UUID coupleId = getBondId(bond);
        Set<String> completed = completedQuests.computeIfAbsent(coupleId, k -> new HashSet<>());

        // Several quests could advance in one call if they shared a counterType, but every counter
        // type in the quest table is distinct, so at most one quest moves per call.
        for (Quest quest : Quest.values()) {
            if (completed.contains(quest.id)) continue;
            if (!quest.counterType.equals(counterType)) continue;

            int current = getQuestProgress(coupleId, quest.id);
            // Worked example: ROMANTIC_WALK at 990 receiving 20 stores 1010, which meets the
            // target of 1000 and completes it; the stored 1010 remains, and listQuests shows it as
            // 1000/1000.
            int newProgress = current + amount;
            setQuestProgress(coupleId, quest.id, newProgress);

            if (newProgress >= quest.target) {
                completeQuest(player, bond, quest);
            }
        }
    }

    /**
     * Marks the quest complete before sending messages or rewards, then rewards the caller and, if
     * online, the partner; an offline partner gets no message and no item, and nothing is kept for
     * later.
     */
    private static void completeQuest(class_3222 player, PartnerManager.PartnerBond bond, Quest quest) {
        UUID coupleId = getBondId(bond);
        completedQuests.computeIfAbsent(coupleId, k -> new HashSet<>()).add(quest.id);

        player.method_7353(class_2561.method_43470("§d✨ Quest Complete: " + quest.description + "! ✨"), false);
        player.method_7353(class_2561.method_43470("§aReward: " + formatReward(quest.reward)), false);

        class_3222 partner = PartnerManager.getPartnerPlayer(player);
        if (partner != null) {
            partner.method_7353(class_2561.method_43470("§d✨ Quest Complete: " + quest.description + "! ✨"), false);
            partner.method_7353(class_2561.method_43470("§aReward: " + formatReward(quest.reward)), false);
        }

        giveReward(player, quest.reward);
        if (partner != null) giveReward(partner, quest.reward);

        GalvaVexMod.LOGGER.info("Couple quest completed: {} by {}", quest.id, player.method_5477().getString());
    }

    /**
     * Maps a reward id to an item stack of one item, except cherry_petals, which gives 16; unknown
     * ids fall to the class_1802.field_8162 stack, and only a stack that method_7960 reports as
     * not empty is passed to method_7270.
     */
    private static void giveReward(class_3222 player, String rewardId) {
        class_1799 reward = switch (rewardId) {
            case "bouquet" -> new class_1799(GalvaVexItems.BOUQUET);
            case "heart_crystal" -> new class_1799(GalvaVexItems.HEART_CRYSTAL);
            case "ring_box" -> new class_1799(GalvaVexItems.RING_BOX);
            case "love_potion" -> new class_1799(GalvaVexItems.LOVE_POTION);
            case "teddy_bear" -> new class_1799(GalvaVexItems.TEDDY_BEAR);
            case "picnic_basket" -> new class_1799(GalvaVexItems.PICNIC_BASKET);
            case "partner_bracelet" -> new class_1799(GalvaVexItems.PARTNER_BRACELET);
            case "cherry_petals" -> new class_1799(GalvaVexItems.CHERRY_PETALS, 16);
            default -> new class_1799(class_1802.field_8162);
        };
        if (!reward.method_7960()) {
            player.method_7270(reward);
        }
    }

    /**
     * Display names mirror giveReward's cases; a reward id added to only one switch shows as
     * Unknown Reward in messages or gives the default stack.
     */
    private static String formatReward(String rewardId) {
        return switch (rewardId) {
            case "bouquet" -> "Bouquet";
            case "heart_crystal" -> "Heart Crystal";
            case "ring_box" -> "Ring Box";
            case "love_potion" -> "Love Potion";
            case "teddy_bear" -> "Teddy Bear";
            case "picnic_basket" -> "Picnic Basket";
            case "partner_bracelet" -> "Partner Bracelet";
            case "cherry_petals" -> "Cherry Petals x16";
            default -> "Unknown Reward";
        };
    }

    /**
     * Orders the two UUIDs with compareTo and combines the high 64 bits of the lower one with the
     * low 64 bits of the higher one, so the id is the same whichever partner is stored as player1.
     */
    private static UUID getBondId(PartnerManager.PartnerBond bond) {
        return bond.player1.compareTo(bond.player2) < 0
                ? new UUID(bond.player1.getMostSignificantBits(), bond.player2.getLeastSignificantBits())
                : new UUID(bond.player2.getMostSignificantBits(), bond.player1.getLeastSignificantBits());
    }

    // Simplified quest progress storage
    private static final Map<String, Integer> questProgress = new HashMap<>();

    /**
     * Progress lives in one flat map keyed by the couple id string, an underscore and the quest
     * id; a missing key reads as 0.
     */
    private static int getQuestProgress(UUID coupleId, String questId) {
        return questProgress.getOrDefault(coupleId.toString() + "_" + questId, 0);
    }

    private static void setQuestProgress(UUID coupleId, String questId, int progress) {
        questProgress.put(coupleId.toString() + "_" + questId, progress);
    }

    /**
     * Prints every quest in enum order; getOrDefault with an empty set avoids creating a map entry
     * just for viewing, unlike checkQuestProgress, which uses computeIfAbsent.
     */
    public static void listQuests(class_3222 player) {
        PartnerManager.PartnerBond bond = PartnerManager.getBond(player.method_5667());
        if (bond == null) {
            player.method_7353(class_2561.method_43470("§cYou need a partner to view couple quests!"), false);
            return;
        }

        UUID coupleId = getBondId(bond);
        Set<String> completed = completedQuests.getOrDefault(coupleId, Collections.emptySet());

        player.method_7353(class_2561.method_43470("§d=== Couple Quests ==="), false);
        for (Quest quest : Quest.values()) {
            String status = completed.contains(quest.id) ? "§a✓ Complete" : "§7In Progress";
            int progress = getQuestProgress(coupleId, quest.id);
            player.method_7353(class_2561.method_43470("§f" + quest.description + " - " + status + " (" + Math.min(progress, quest.target) + "/" + quest.target + ")"), false);
        }
    }

    /**
     * Each quest names the counter type that advances it, the target that completes it and a
     * reward id that giveReward and formatReward resolve.
     */
    public enum Quest {
        FIRST_GIFT("first_gift", "Give your first gift", "gift", 1, "bouquet"),
        ROMANTIC_WALK("romantic_walk", "Walk 1000 blocks with your partner", "walk", 1000, "heart_crystal"),
        DATE_NIGHT("date_night", "Complete 3 date nights", "dates", 3, "picnic_basket"),
        GIFT_EXCHANGE("gift_exchange", "Exchange 10 gifts total", "gifts", 10, "ring_box"),
        LOVE_MASTER("love_master", "Perform 50 emotes together", "emotes", 50, "love_potion"),
        SUNSET_WATCH("sunset_watch", "Watch a sunset together", "sunset", 1, "teddy_bear"),
        CHERRY_VISIT("cherry_visit", "Visit the Cherry Blossom biome together", "biome", 1, "cherry_petals"),
        EMOTE_MASTER("emote_master", "Try all 20 emote types", "emote_types", 20, "partner_bracelet");

        public final String id;
        public final String description;
        public final String counterType;
        public final int target;
        public final String reward;

        Quest(String id, String description, String counterType, int target, String reward) {
            this.id = id;
            this.description = description;
            this.counterType = counterType;
            this.target = target;
            this.reward = reward;
        }
    }
}
