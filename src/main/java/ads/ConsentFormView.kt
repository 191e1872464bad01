package ads

/** Which ads the stored consent allows. */
enum class ConsentFormView { ALL, NONPERSONALIZED, LIMITED, NONE, UNCLEAR }
