package listeners

import android.app.Activity
import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManager
import com.solsavan.lopaymerchant.presentation.ui.home.activity.ui.MainActivity
import mainevents.RefreshData

/** The main screen's fragment results; kind 17, the default reader upsell's, refreshes the screen's data. */
class FragmentResultHandler(private val activity: MainActivity, private val kind: Int) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) = activity.viewModel.handleEvent(RefreshData)
}

/** The review request's completion (kind 6): a successful request opens the review flow. */
class TaskCompleteListener(
    private val kind: Int,
    private val manager: ReviewManager,
    private val activity: Activity
) : OnCompleteListener<ReviewInfo> {
    override fun onComplete(task: Task<ReviewInfo>) {
        if (task.isSuccessful) manager.launchReviewFlow(activity, task.result)
    }
}
