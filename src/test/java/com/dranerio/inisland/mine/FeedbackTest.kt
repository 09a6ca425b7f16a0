/*
 * Sends feedback from the Mine tab against the stub server. The problem types come from the
 * store's problemTypes list, and one picture is picked. Text shorter than six characters is
 * refused and nothing is stored. The accepted feedback is then checked field by field, and the
 * screen finishes.
 */
package com.dranerio.inisland.mine

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.inisland.mine.ui.activity.ZKFeedbackActivity
import com.dranerio.stubserver.arr
import com.dranerio.stubserver.str
import com.dranerio.testing.Host
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Feedback with a problem type, text and a picture, from the Mine tab. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    @Test
    fun feedbackNeedsSixCharactersAndIsSentWithItsPicture() {
        MineSession.login("13800000001", "abc12345")
        val screen = MineUi.openFrom(MineUi.mineTab(), R.id.llFeedback, ZKFeedbackActivity::class.java)
        val types = screen.findViewById<RecyclerView>(R.id.rvProblemType)
        Host.idleUntil { (types.adapter?.itemCount ?: 0) > 0 }
        // The type list shows exactly the server's problem types.
        assertEquals(server.store.list("problemTypes").size, types.adapter!!.itemCount)
        // The second type is chosen, and the saved feedback must carry its type value.
        MineUi.row(screen, types, 1).findViewById<View>(R.id.rbButton).performClick()

        val pictures = screen.findViewById<RecyclerView>(R.id.rvProblemImage)
        // Row 0 is the add cell. After one pick the adapter holds the picture plus the add cell,
        // 2.
        MineUi.row(screen, pictures, 0).findViewById<View>(R.id.ivProblemImg).performClick()
        MineUi.pickPhoto(MineUi.photoFile("problem.png"))
        Host.idleUntil { pictures.adapter!!.itemCount == 2 }
        assertEquals(2, pictures.adapter!!.itemCount)

        val submit = screen.findViewById<View>(com.dranerio.common.R.id.btnRight)
        screen.findViewById<EditText>(R.id.etProblem).setText("太卡了")
        // The counter counts characters: three characters give "3/200".
        assertEquals("3/200", MineUi.text(screen, R.id.etProblemNum))
        submit.performClick()
        assertEquals("至少输入6个字", MineUi.awaitToast("至少输入6个字"))
        assertTrue(server.store.list("feedbacks").isEmpty())

        screen.findViewById<EditText>(R.id.etProblem).setText("职位列表翻页时有点卡顿")
        submit.performClick()
        assertEquals("感谢反馈", MineUi.awaitToast("感谢反馈"))
        val saved = server.store.list("feedbacks").single()
        assertEquals("10001", saved.str("uid"))
        assertEquals(server.store.list("problemTypes")[1].str("type"), saved.str("type"))
        assertEquals("职位列表翻页时有点卡顿", saved.str("info"))
        // img holds the one picked picture.
        assertEquals(1, saved.arr("img").size())
        assertTrue(screen.isFinishing)
    }
}
