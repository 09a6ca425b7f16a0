/*
 * Robolectric tests drive the workplace card and the screens it opens against a stub server.
 * card() logs in, opens the card from the mine tab's avatar and waits for the profile name. The
 * background screen uploads a picked photo, stores it as the user's cover and finishes itself. The
 * card folder toggles a saved card, and each toggle is checked both in the row's label and in the
 * store's cardcases records.
 */
package com.dranerio.inisland.mine

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.widget.rlv.CommonRecyclerView
import com.dranerio.inisland.mine.ui.activity.MyWorkplaceCardActivity
import com.dranerio.inisland.mine.ui.activity.MyWorkplaceCardBgActivity
import com.dranerio.inisland.mine.ui.activity.ZKMyCardFolderActivity
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My workplace card and its background; my card folder, opened from the card. */
@RunWith(RobolectricTestRunner::class)
class WorkplaceCardTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    /**
     * Opens MyWorkplaceCardActivity by clicking ivHead on the mine tab. It returns once tvName
     * shows the loaded name.
     */
    private fun card(): MyWorkplaceCardActivity {
        MineSession.login("13800000001", "abc12345")
        val card = MineUi.openFrom(MineUi.mineTab(), R.id.ivHead, MyWorkplaceCardActivity::class.java)
        Host.idleUntil { MineUi.text(card, R.id.tvName) == "林海" }
        return card
    }

    @Test
    fun theCardShowsTheProfileAndTakesANewBackground() {
        val card = card()
        assertEquals("林海", MineUi.text(card, R.id.tvName))
        assertEquals("已实名", MineUi.text(card, R.id.tvRealName))
        assertEquals(View.VISIBLE, card.findViewById<View>(R.id.tvCompanyAttest).visibility)
        assertTrue(MineUi.text(card, R.id.tvAddress).startsWith("工作地区："))

        val background = MineUi.openFrom(card, R.id.ivBg, MyWorkplaceCardBgActivity::class.java)
        background.findViewById<View>(R.id.btnPhoto).performClick()
        // The picked png is uploaded; the server keeps a path ending in ".png" as the user's
        // cover, and the background screen finishes.
        MineUi.pickPhoto(MineUi.photoFile("card-bg.png"))
        assertEquals("上传成功", MineUi.awaitToast("上传成功"))
        val cover = server.store.find("users", "10001")!!.str("cover")
        assertTrue(cover.endsWith(".png"))
        assertTrue(background.isFinishing)
    }

    @Test
    fun theCardFolderKeepsAndDropsSavedCards() {
        val folder = MineUi.openFrom(card(), R.id.tvNameCard, ZKMyCardFolderActivity::class.java)
        // recyclerIn gives the RecyclerView held inside the CommonRecyclerView. Waiting for at
        // least one row is needed because the folder loads asynchronously.
        val list = MineUi.recyclerIn(folder.findViewById<CommonRecyclerView>(R.id.rvCard))
        Host.idleUntil { (list.adapter?.itemCount ?: 0) > 0 }
        val row = MineUi.row(folder, list, 0)
        assertEquals("陈椰", MineUi.text(row, R.id.tvCompany))
        assertEquals("已保存", MineUi.text(row, R.id.tvCardSave))

        // Tapping tvCardSave on a saved card unsaves it: the label switches and the store drops
        // the cardcases link from 10001 to user 10002. A second tap restores both.
        row.findViewById<View>(R.id.tvCardSave).performClick()
        Host.idleUntil { MineUi.text(MineUi.row(folder, list, 0), R.id.tvCardSave) == "保存名片" }
        assertEquals("保存名片", MineUi.text(MineUi.row(folder, list, 0), R.id.tvCardSave))
        assertFalse(server.store.has("cardcases", "10001", "user", "10002"))

        // The row is looked up again from the list rather than reusing the earlier row view.
        MineUi.row(folder, list, 0).findViewById<View>(R.id.tvCardSave).performClick()
        Host.idleUntil { MineUi.text(MineUi.row(folder, list, 0), R.id.tvCardSave) == "已保存" }
        assertTrue(server.store.has("cardcases", "10001", "user", "10002"))
    }
}
