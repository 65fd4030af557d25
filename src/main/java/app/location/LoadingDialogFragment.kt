package app.location

abstract class LoadingDialogFragment(inflator: nk.n_2) : BaseBindingFragment(inflator) {
    val dialog: LoadingDialog by lazy { LoadingDialog(requireContext()) }

    override fun onStop() {
        super.onStop()
        // Touching dialog here creates it on first access even if it was never shown.
        dialog.dismiss()
    }
}
