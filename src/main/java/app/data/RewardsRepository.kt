/*
 * Keeps the signed-in customer's rewards state in observable flows and talks to the GraphQL
 * backend through the shared Apollo client. Queries load the tier list and the rewards summary,
 * and mutations earn rewards and verify an email. earnRewards and refreshRewardsSummary call each
 * other: a successful earn refreshes the summary, and a refresh that finds an unclaimed
 * download-app reward starts an earn. Earn statuses are pushed to
 * CustomerDataManager.updateOrderStatus. Failures come back as false, null or unchanged state.
 */
package app.data

import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Optional
import com.talsabex.managers.CustomerDataManager
import com.talsabex.managers.GeneralDataManager
import com.talsabex.util.extensions.isEarnTypeAvailable
import com.talsabex.util.extensions.withCachePolicy
import com.customer.AllTiers
import com.customer.EarnRewards
import com.customer.RequestEmailVerificationCode
import com.customer.RewardsSummaryQuery
import com.customer.ValidateEmailAndEarnRewards
import com.customer.fragment.TalsabexRewardStatus
import com.customer.fragment.RewardTier
import com.customer.type.EarnRewardsMetadata
import com.customer.type.EarnRewardsType
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.network.ApolloClientHolder

object RewardsRepository {
  var tiers = MutableStateFlow<List<RewardTier>>(emptyList())
    private set
  var rewardSummary = MutableStateFlow<RewardsSummaryQuery.RewardSummary?>(null)
    private set
  val earnRewards = MutableStateFlow<List<TalsabexRewardStatus>>(emptyList())
  private val isLoading = MutableStateFlow(false)
  /**
   * Set only while refreshRewardsSummary is inside its own earnRewards call, so the nested refresh
   * stores statuses instead of claiming again.
   */
  private var isClaimingDownload = false

  /**
   * Clears only the three public flows; isLoading and isClaimingDownload keep their values.
   */
  fun reset() {
    tiers.value = emptyList()
    rewardSummary.value = null
    earnRewards.value = emptyList()
  }

  suspend fun earnRewards(
    type: EarnRewardsType,
    metadata: EarnRewardsMetadata,
    onResult: ((Boolean) -> Unit)? = null
  ) {
    // Network exceptions and a missing earnRewards field both end in onResult(false) with no
    // refresh.
    val response = try {
      ApolloClientHolder.apolloClient
        .mutation(EarnRewards(type, Optional.present(metadata)))
        .execute()
    } catch(e: Exception) {
      null
    }
    if (response?.data?.rewards?.earnRewards == null) {
      onResult?.invoke(false)
      return
    }

    // If the refresh returns null (logged out or failed), no statuses are stored here, yet
    // onResult still gets true.
    refreshRewardsSummary()?.earnRewardsV2?.let {
      CustomerDataManager.updateOrderStatus(it.map { it.talsabexRewardStatus })
    }
    onResult?.invoke(true)
  }

  suspend fun fetchAllTiers() {
    try {
      var response: ApolloResponse<AllTiers.Data>? = null

      // The response is assigned inside the IO block, so it is declared as a nullable var outside
      // it.
      withContext(Dispatchers.IO) {
        response = ApolloClientHolder.apolloClient.query(
          AllTiers()
        ).withCachePolicy(
          FetchPolicy.CacheFirst,
          1,
          TimeUnit.DAYS
        ).execute()
      }

      val data = response?.data
      // Missing data empties the tiers; an exception leaves the previous list in place.
      tiers.value = data?.rewards?.allTiers?.map { it.rewardTier } ?: emptyList()
    } catch (_: Exception){}
  }

  suspend fun refreshRewardsSummary(): RewardsSummaryQuery.RewardSummary? {
    // When logged out, nothing is fetched and isLoading and the flows are left unchanged.
    if (!AuthRepository.isLoggedIn()) return null
    try {
      isLoading.value = true
      var response: ApolloResponse<RewardsSummaryQuery.Data>? = null

      withContext(Dispatchers.IO) {
        response = ApolloClientHolder.apolloClient.query(
          RewardsSummaryQuery()
        ).execute()
      }

      // A response without data sets the summary to null rather than keeping the old one.
      rewardSummary.value = response?.data?.rewards?.rewardSummary
      // The current tier's points-per-dollar rate is cached, and it may be null.
      GeneralDataManager.setCachedValue(rewardSummary.value?.currentTier?.rewardTier?.pointsPerDollarSpent)

      rewardSummary.value?.earnRewardsV2?.let {
        val downloadEarn = it.find { earnReward ->
          earnReward.talsabexRewardStatus.type == EarnRewardsType.DOWNLOAD_APP
        }

        // An unclaimed download-app reward is claimed right away; otherwise the statuses are stored
        if (downloadEarn != null && !downloadEarn.talsabexRewardStatus.earned && !isClaimingDownload) {
          // On success earnRewards calls refreshRewardsSummary again, and that pass stores the
          // statuses without claiming again.
          isClaimingDownload = true
          try {
            earnRewards(downloadEarn.talsabexRewardStatus.type, EarnRewardsMetadata())
          } finally {
            isClaimingDownload = false
          }
        } else {
          CustomerDataManager.updateOrderStatus(it.map { it.talsabexRewardStatus })
        }
      }
      isLoading.value = false
      return rewardSummary.value
    } catch (e: CancellationException) {
      // isLoading is reset on every exit, and cancellation is rethrown so the calling coroutine
      // still stops.
      isLoading.value = false
      throw e
    } catch(_: Exception) {
      isLoading.value = false
      return null
    }
  }

  suspend fun requestEmailVerification(email: String): Boolean {
    val response = try {
      ApolloClientHolder.apolloClient.mutation(
        RequestEmailVerificationCode(email)
      ).execute()
    } catch (e: Exception) {
      null
    }
    // A failed call or a missing field both count as false.
    return response?.data?.rewards?.requestEmailVerificationCode ?: false
  }

  suspend fun validateEmailAndEarnRewards(email: String): Boolean {
    val response = try {
      ApolloClientHolder.apolloClient.mutation(
        ValidateEmailAndEarnRewards(email)
      ).execute()
    } catch (_: Exception) {
      null
    }

    response?.data?.rewards?.validateEmailAndEarnRewards?.let {
      // Only earn types that pass isEarnTypeAvailable are stored, and true is returned even if the
      // filter leaves none.
      CustomerDataManager.updateOrderStatus(it.map { it.talsabexRewardStatus }.filter {
        it.type.isEarnTypeAvailable()
      })
      return true
    }

    return false
  }
}
