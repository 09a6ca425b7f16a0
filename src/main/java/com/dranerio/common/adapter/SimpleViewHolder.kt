/*
 * Wraps any item view in a RecyclerView holder that adds no view lookups or behavior of its own.
 */
package com.dranerio.common.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

class SimpleViewHolder(view: View) : RecyclerView.ViewHolder(view)
