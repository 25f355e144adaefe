/*
 * Lists seven fixed languages, marks the current one, and switches the app language through
 * LanguageViewModel. initData reads the stored language choice. When that choice is empty, it
 * falls back to the DebugMode language. Tapping a different entry shows a loading dialog and asks
 * the view model to update. The result comes back through languageLiveData. The dialog is closed
 * in every case, and only a non-empty result is saved, applied and followed by a jump to the home
 * screen.
 */
package com.briroto.drama.ireel.tv.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.briroto.drama.ireel.tv.BR
import com.briroto.drama.ireel.tv.R
import com.briroto.drama.ireel.tv.bean.LanguageBean
import com.briroto.drama.ireel.tv.databinding.IrActivityLanguageBinding
import com.briroto.drama.ireel.tv.ui.base.BaseActivity
import com.briroto.drama.ireel.tv.ui.profile.adapter.LanguageAdapter
import com.briroto.drama.ireel.tv.viewmodel.LanguageViewModel
import app.event.EventMessage
import app.listener.ItemClickListener
import app.display.BookDetailNavigator
import app.display.DebugMode
import app.display.PrefsFacade
import app.display.ToastUtils

class LanguageActivity : BaseActivity<IrActivityLanguageBinding, LanguageViewModel>() {

    private var adapter: LanguageAdapter? = null

    private val languageList = ArrayList<LanguageBean>()

    private var currentLanguage = ""
    private var systemLanguage = ""

    companion object {
        /**
         * Opens this screen from the given activity without any extras.
         */
        fun start(activity: Activity) {
            val intent = Intent()
            intent.setClass(activity, LanguageActivity::class.java)
            activity.startActivity(intent)
        }
    }

    override fun getTagName(): String {
        return "my_setup_language"
    }

    override fun initContentView(): Int {
        return R.layout.ir_activity_language
    }

    override fun initVariableId(): Int {
        return BR.vm
    }

    override fun initData() {
        mBinding?.irTitleView?.setTitle(getString(R.string.str_title_language_switch))
        adapter = LanguageAdapter(applicationContext)
        mBinding?.irLanguageRc?.layoutManager = LinearLayoutManager(applicationContext)
        mBinding?.irLanguageRc?.adapter = adapter

        // An empty stored value means no choice has been saved, so the DebugMode language is used
        // instead. If neither value equals one of the seven codes below, no entry is marked as
        // selected.
        currentLanguage = PrefsFacade.getCurrentLanguage()
        systemLanguage = DebugMode.getCurrentLanguage()
        if (currentLanguage.isEmpty()) {
            currentLanguage = systemLanguage
        }

        // Each entry gets a display label and a code. Its selected flag is true only when that
        // code equals currentLanguage.
        languageList.add(LanguageBean("English", "en", currentLanguage == "en"))
        languageList.add(LanguageBean("Español", "es", currentLanguage == "es"))
        languageList.add(LanguageBean("繁體中文", "zh-Hant", currentLanguage == "zh-Hant"))
        languageList.add(LanguageBean("ไทย", "th", currentLanguage == "th"))
        languageList.add(LanguageBean("العربية", "ar", currentLanguage == "ar"))
        languageList.add(LanguageBean("Bahasa Indonesia", "id", currentLanguage == "id"))
        languageList.add(LanguageBean("简体中文", "zh-Hans", currentLanguage == "zh-Hans"))

        // The entries are added straight into the adapter's item list. languageList is not read
        // again in this class.
        adapter?.items?.addAll(languageList)
    }

    override fun initListener() {
        adapter?.setCheckDoubleClick(false)
        adapter?.setOnItemClickListener(object : ItemClickListener<LanguageBean> {
            override fun onItemClick(v: View, position: Int, item: LanguageBean) {
                // Tapping the entry whose name equals currentLanguage returns early, with no
                // dialog and no request.
                if (item.name == currentLanguage) {
                    return
                }
                // The dialog is shown before the request and stays up until languageLiveData
                // emits.
                showLoadingDialog()
                mViewModel?.updateLanguage(item.name)
            }

        })
    }

    override fun initViewObservable() {
        // The observer is tied to this activity's lifecycle.
        mViewModel?.languageLiveData?.observe(this) {
            dismissLoadingDialog()
            // A null or empty result only closes the dialog. The screen stays open and nothing is
            // saved.
            if (!it.isNullOrEmpty()) {
                dealSwitchSuccess(it)
            }
        }
    }

    override fun initViewModel(): LanguageViewModel {
        return getActivityViewModel(LanguageViewModel::class.java)
    }

    /**
     * The preference level and language are saved before DebugMode applies the language to this
     * activity. Then the home screen is opened and this activity finishes, so the old screen does
     * not stay on the back stack.
     */
    private fun dealSwitchSuccess(language: String) {
        //切换模式
        PrefsFacade.setLanguageLevel(3)
        //设置用户语言
        PrefsFacade.setCurrentLanguage(language)

        DebugMode.setLanguage(this, language)

        ToastUtils.showWarningToast(getString(R.string.language_updated))
        BookDetailNavigator.navigateToHome(this)
        finish()
    }

    /**
     * Event messages are ignored on this screen.
     */
    override fun dealWithAction(
        eventMessage: EventMessage?
    ) {
    }

}
