package com.dranerio.inisland.mine

import android.os.Bundle
import android.view.View
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.inisland.mine.ui.fragment.ZKCompanyVideoFragment
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Job 15 (video): the company video page, opened by the recruitment module's company form (issue 9)
 * as a HomeSecondActivity page: a video is picked, uploaded on save and kept in the company draft.
 * The photo page waits for recruitment (see build-excludes.txt).
 */
@RunWith(RobolectricTestRunner::class)
class CompanyVideoTest {

    private val server = Host.startServer()

    @After
    fun tearDown() {
        MineUi.close()
        server.stop()
    }

    @Test
    fun aPickedVideoIsUploadedIntoTheCompanyDraft() {
        MineSession.login("13800000001", "abc12345")
        // The company form keeps its draft before it opens this page.
        ZKCommInfoUtil.saveCompanyDraft(ZKCompanyInfoBean().apply { name = "海南椰风科技有限公司" })
        val page = MineUi.open(ZKCompanyVideoFragment::class.java, Bundle().apply { putString("type", "1") }, "企业视频", "保存")
        val screen = page.requireActivity()
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imAdd).visibility)
        screen.findViewById<View>(R.id.imAdd).performClick()
        val video = File(MineUi.app.cacheDir, "company.mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        MineUi.pickPhoto(video, "video/mp4")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.video).visibility)

        val saved = ArrayList<String>()
        LiveEventBus.get("selectPotoh", String::class.java).observeForever { saved.add(it) }
        screen.findViewById<View>(com.dranerio.common.R.id.text_right).performClick()
        Host.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val draft = ZKCommInfoUtil.getCompanyDraft()
        assertEquals("海南椰风科技有限公司", draft.name)
        assertTrue(draft.videoUrl!!.endsWith(".mp4"))
        assertTrue(server.store.file(draft.videoUrl!!) != null)
        assertEquals(listOf("videoUrl"), saved)
    }
}
