package app.inserts.forms

class DismissFormAction(private val cell: FormDismissCell) {

    suspend fun invoke() {
        val source = cell.getState()
        val profile = source.getCurrentPlayer()

        // Without a current player the form is not dismissed and nothing happens.
        if (profile != null) {
            profile.dismissForm(cell.insert, source)
        }
    }
}
