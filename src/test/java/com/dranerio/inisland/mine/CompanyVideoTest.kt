/*
 * Drives the company video and album pages in Robolectric against a stub server and checks what
 * reaches the company draft and the server store. Each test logs in and seeds or loads the
 * company. It then opens a page through MineUi and answers the picker. Finally it presses the
 * title bar's right button and waits for the hosting screen to finish before reading results.
 * tearDown closes the screens MineUi opened and then stops the server.
 */
package com.dranerio.inisland.mine

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dranerio.common.base.activity.HomeSecondActivity
import com.dranerio.common.utils.ZKCommInfoUtil
import com.dranerio.common.bean.ZKCompanyInfoBean
import com.dranerio.inisland.mine.ui.fragment.ZKCompanyPhotoFragment
import com.dranerio.inisland.mine.ui.fragment.ZKCompanyVideoFragment
import com.dranerio.inisland.recruitment.RecruitTesting
import com.dranerio.inisland.recruitment.ui.activity.ZKCreateCompanyActivity
import com.dranerio.inisland.recruitment.ui.viemodel.ZKCreateCompanyViewModel
import com.dranerio.testing.Host
import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * The company album and video pages, opened by the recruitment module's company form
 * as HomeSecondActivity pages: what is picked is uploaded on save and kept in the
 * company draft, and the form saves the album with the photos it had.
 */
@RunWith(RobolectricTestRunner::class)
class CompanyVideoTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own started server,
     * and its store is what the assertions read.
     */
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
        // The page is hosted in its own activity, and requireActivity gives the screen whose views
        // are tapped below.
        val page = MineUi.open(ZKCompanyVideoFragment::class.java, Bundle().apply { putString("type", "1") }, "企业视频", "保存")
        val screen = page.requireActivity()
        // Before a pick the add button is shown. After the pick the video view is shown instead.
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.imAdd).visibility)
        screen.findViewById<View>(R.id.imAdd).performClick()
        // A 256-byte file whose bytes count up from 0, so the upload carries real content.
        val video = File(MineUi.app.cacheDir, "company.mp4").apply { writeBytes(ByteArray(256) { it.toByte() }) }
        MineUi.pickPhoto(video, "video/mp4")
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.video).visibility)

        val saved = ArrayList<String>()
        // Registered before the save tap, so every key posted on this channel while saving is
        // collected.
        LiveEventBus.get("selectPotoh", String::class.java).observeForever { saved.add(it) }
        screen.findViewById<View>(com.dranerio.common.R.id.text_right).performClick()
        // The upload completes asynchronously, so the test waits until the screen is finishing
        // before it reads the draft.
        Host.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        val draft = ZKCommInfoUtil.getCompanyDraft()
        assertEquals("海南椰风科技有限公司", draft.name)
        // videoUrl is the server's key for the stored file: it ends in .mp4 and the store holds a
        // file under it.
        assertTrue(draft.videoUrl!!.endsWith(".mp4"))
        assertTrue(server.store.file(draft.videoUrl!!) != null)
        // Exactly one event, naming the video field.
        assertEquals(listOf("videoUrl"), saved)
    }

    @Test
    fun aPickedPictureDeletedBeforeSavingIsNotSaved() {
        MineSession.login("13800000001", "abc12345")
        ZKCommInfoUtil.saveCompanyDraft(ZKCompanyInfoBean().apply { name = "海南椰风科技有限公司" })
        // The album starts from an empty list under "photo", so its grid holds only the add cell,
        // at row 0.
        val page = MineUi.open(ZKCompanyPhotoFragment::class.java, Bundle().apply { putSerializable("photo", ArrayList<LocalMedia>()) }, "公司相册", "保存")
        val screen = page.requireActivity()
        val grid = screen.findViewById<RecyclerView>(R.id.potohRecyclerView)
        MineUi.row(screen, grid, 0).performClick()
        // The picker is answered by calling PictureSelectionConfig.listener directly with the two
        // chosen media.
        PictureSelectionConfig.listener!!.onResult(listOf("beach.png", "shop.png").map { name ->
            LocalMedia().apply { path = MineUi.photoFile(name).path; mimeType = "image/png" }
        })
        // Two pictures plus the add cell give 3 rows. Deleting row 0 leaves 2.
        assertEquals(3, MineUi.rows(grid))
        MineUi.row(screen, grid, 0).findViewById<View>(R.id.iv_del).performClick()
        assertEquals(2, MineUi.rows(grid))

        screen.findViewById<View>(com.dranerio.common.R.id.text_right).performClick()
        Host.idleUntil { screen.isFinishing }
        assertTrue(screen.isFinishing)
        // imgList is comma-separated. One entry means the deleted picture was never saved.
        assertEquals(1, ZKCommInfoUtil.getCompanyDraft().imgList!!.split(",").size)
    }

    @Test
    fun aPictureAddedToASavedAlbumIsSavedWithTheEarlierOnes() {
        MineSession.login("13800000001", "abc12345")
        val firm = ZKCreateCompanyViewModel()
        // Firm "1" is loaded through the recruitment view model and stored, so the form opens with
        // an album already holding one saved photo.
        ZKCommInfoUtil.saveFirmInfo(RecruitTesting.success(firm.companyInfoDataBean) { firm.getFirmInfo("1") })
        val form = MineUi.start(ZKCreateCompanyActivity::class.java, Intent(MineUi.app, ZKCreateCompanyActivity::class.java)
            .putExtra("companytype", "1").putExtra(ZKCreateCompanyActivity.INTENT_COMPANY_NAME, "海南椰风科技有限公司"))
        // Tapping company_photo on the form opens HomeSecondActivity hosting the photo fragment.
        val screen = MineUi.openFrom(form, R.id.company_photo, HomeSecondActivity::class.java)
        assertTrue(screen.getFragment() is ZKCompanyPhotoFragment)
        val grid = screen.findViewById<RecyclerView>(R.id.potohRecyclerView)
        // The saved photo, then the add cell, which opens the picker.
        assertEquals(2, MineUi.rows(grid))
        // Row 1 is the add cell here, because row 0 is the saved photo.
        MineUi.row(screen, grid, 1).performClick()
        PictureSelectionConfig.listener!!.onResult(listOf(LocalMedia().apply { path = MineUi.photoFile("shop.png").path; mimeType = "image/png" }))
        assertEquals(3, MineUi.rows(grid))

        screen.findViewById<View>(com.dranerio.common.R.id.text_right).performClick()
        Host.idleUntil { screen.isFinishing }
        // The form's counter now counts the saved photo and the new one, out of 20.
        assertEquals("2/20", MineUi.text(form, R.id.tvPicturesNum))
        RecruitTesting.after(form.viewModel.companyInfoDataBean) { form.findViewById<View>(R.id.tvSava).performClick() }
        // The saved company keeps the earlier photo first. Every entry must name a file in the
        // store, so the new picture was uploaded rather than sent as a local path.
        val pictures = server.store.find("companies", "1")!!.getAsJsonArray("imgList").map { it.asString }
        assertEquals(2, pictures.size)
        assertEquals("seed/firm-1-photo.png", pictures[0])
        pictures.forEach { assertNotNull(it, server.store.file(it)) }
    }
}
