package com.quasavel.scarrydoorsmodmcpe

import android.app.Application

/**
 * The application; AdManager binds the app-open ad to it.
 */
class App : Application()
