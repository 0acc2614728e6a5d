/*
 * Checks that ProblemActivity lists the seeded questions with their numbers and that tapping one
 * adds its answer to that row.
 */
package com.priroro.com.activity;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.toping.com.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ProblemActivityTest extends AgentTestBase {

    /** The questions are listed numbered; a tap on one opens its answer. */
    @Test
    public void questionOpensOnTap() {
        ProblemActivity a = host.launch(ProblemActivity.class, new Intent());
        RecyclerView list = a.findViewById(R.id.recycler);
        assertEquals(asList(asList("1", "如何邀请好友？"), asList("2", "团队收益怎么算？")), rows(list));
        // Tapping the ll of row 1 expands that row in place; no new screen is started.
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ll).performClick();
        host.settle();

        // The expanded row now carries the answer as a third text.
        assertEquals(asList("2", "团队收益怎么算？", "按合伙人等级享受团队分红，明细可在收益明细中查看。"), rows(list).get(1));
    }
}
