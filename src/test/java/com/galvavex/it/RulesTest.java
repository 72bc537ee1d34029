/*
 * Checks the limits the jobs depend on (mutual asking, distance and online checks, the night
 * window, one-time quest rewards and creative mode) by typing lines into the shared test server
 * and matching its output.
 */
package com.galvavex.it;

import static com.galvavex.it.Console.partners;
import static com.galvavex.it.Console.run;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** The rules and error paths the jobs rest on, through the stand-in server's console. */
class RulesTest {

    @Test
    void bondingNeedsBothToAskForEachOther() throws Exception {
        run("join Con1", "join Con2", "join Con3");
        // Con1's second request replaces the first, so only Con3 now has a pending request from
        // Con1.
        run("Con1 /partner request Con2", "Con1 /partner request Con3");
        // The replaced request to Con2 is gone.
        assertTrue(run("Con2 /partner accept Con1").contains("[Con2] No pending request from that player!"));
        // Con1 is waiting on Con3, not Con2, so this does not bond; Con2's request stays pending.
        assertFalse(run("Con2 /partner request Con1").contains("partners"));
        assertTrue(run("Con3 /partner accept Con1").contains("[Con1] ❤ You are now partners with Con3! ❤"));
        run("Con3 /partner divorce");
        // After Con3 divorces, Con2's request from earlier is still there, and accepting it bonds.
        assertTrue(run("Con1 /partner accept Con2").contains("[Con1] ❤ You are now partners with Con2! ❤"));
    }

    @Test
    void emoteNeedsAnOnlinePartnerWithinFiveBlocks() throws Exception {
        run("join Emr0");
        assertTrue(run("Emr0 /emote hug").contains("[Emr0] You need a partner to do emotes!"));
        partners("Emr1", "Emr2", 5);
        // An unknown emote name falls back to holding hands.
        assertTrue(run("Emr1 /emote wiggle").contains("[Emr1] You start holding hands with Emr2!"));
        // Emote names are matched regardless of case.
        assertTrue(run("Emr1 /emote HUG").contains("[Emr1] You start hugging with Emr2!"));
        // 5.1 blocks is out of range, while exactly 5 worked above.
        run("Emr2 move 5.1 64 0");
        assertTrue(run("Emr1 /emote hug").contains("[Emr1] Get closer to your partner (within 5 blocks)!"));
        // The bracelet uses the same closeness check, with its own message.
        assertTrue(run("Emr1 use galvavex:partner_bracelet").contains("[Emr1] Get closer to your partner to hold hands!"));
        run("Emr2 leave");
        assertTrue(run("Emr1 /emote hug").contains("[Emr1] Your partner is not online!"));
    }

    @Test
    void lovePotionAndPicnicDistanceLimits() throws Exception {
        partners("Dis1", "Dis2", 10);
        String out = run("Dis1 use galvavex:love_potion");
        // At ten blocks the potion reaches no one but the user.
        assertFalse(out.contains("Dis2"), out);
        assertTrue(out.contains("effect Dis1 minecraft:regeneration 300 0\ngive Dis1 minecraft:glass_bottle x1"));
        // 10.5 blocks is too far for a picnic, where 10 worked in JobsTest.
        run("Dis2 move 10.5 64 0");
        out = run("Dis1 use galvavex:picnic_basket");
        assertTrue(out.contains("[Dis1] Your partner needs to be closer!"));
        // The basket prints both the distance error and the general refusal, and is kept.
        assertTrue(out.contains("[Dis1] You need a partner nearby to start a picnic!"));
        assertTrue(out.contains("fail, in hand galvavex:picnic_basket x1"));
    }

    @Test
    void stargazingWindowIsThirteenToTwentyThreeThousandOfEachDay() throws Exception {
        partners("Win1", "Win2", 1);
        // 13000 and 23000 are both inside; 37500 is 13500 into the second day, so the window
        // repeats every 24000.
        for (long time : new long[] {13000, 23000, 37500}) {
            assertTrue(run("time " + time, "Win1 /datenight stargaze").contains("You gaze at the stars"), "time " + time);
        }
        // One tick either side of the window is refused.
        for (long time : new long[] {12999, 23001}) {
            assertTrue(run("time " + time, "Win1 /datenight stargaze").contains("only available at night"), "time " + time);
        }
    }

    @Test
    void aQuestIsRewardedOnceAndItsProgressStopsAtTheTarget() throws Exception {
        partners("Onc1", "Onc2", 1);
        run("Onc1 use galvavex:rose");
        // The first-gift quest already paid out, so a second first gift gives no reward.
        String out = run("Onc2 use galvavex:rose");
        assertFalse(out.contains("Quest Complete"), out);
        assertFalse(out.contains("give "));
        out = run("Onc1 /quests");
        // Progress stays at 1/1 while the gift total still counts both gifts.
        assertTrue(out.contains("Give your first gift - ✓ Complete (1/1)"));
        assertTrue(out.contains("Exchange 10 gifts total - In Progress (2/10)"));
    }

    @Test
    void creativeModeKeepsThePotionAndTheBasket() throws Exception {
        partners("Cre1", "Cre2", 1);
        run("Cre1 creative");
        String out = run("Cre1 use galvavex:love_potion");
        // In creative the potion is not spent and no bottle is given.
        assertTrue(out.contains("success, in hand galvavex:love_potion x1"));
        assertFalse(out.contains("glass_bottle"));
        // The basket is not spent either.
        assertTrue(run("Cre1 use galvavex:picnic_basket").contains("success, in hand galvavex:picnic_basket x1"));
    }
}
