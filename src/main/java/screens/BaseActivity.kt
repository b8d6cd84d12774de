package screens

import androidx.appcompat.app.AppCompatActivity

/**
 * The app's base screen: an AppCompat activity that the splash extends.
 */
open class BaseActivity : AppCompatActivity()
