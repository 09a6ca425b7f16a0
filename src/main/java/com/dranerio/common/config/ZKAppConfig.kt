/*
 * Empty singleton object that declares no members or state.
 */
package com.dranerio.common.config

object ZKAppConfig
