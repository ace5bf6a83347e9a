package com.zaltabex.libbasecoreui.utils;

import androidx.core.content.FileProvider;

/** The app's FileProvider, registered as ${applicationId}.fileProvider with xml/base_file_paths. */
public class BaseConfigFileProvider extends FileProvider {
}
