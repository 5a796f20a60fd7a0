package com.tordeto.ui.fragment.jetpeckComp

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.tordeto.R
import com.tordeto.ui.fragment.BaseComposeFragmentAppBarItems

/**
 * Member detail form of UserDetailComposeFragment: name, gender, date of birth, mobile and e-mail as
 * typed; Submit hands them to onSubmit, which checks them.
 */
@Composable
fun UserDetailScreen(
    onBackClick: () -> Unit,
    onSubmit: (name: String, gender: String, dob: String, mobile: String, email: String) -> Unit
) {
    var name by remember { mutableStateOf("") }
    var gender by remember { mutableStateOf("") }
    var dob by remember { mutableStateOf("") }
    var mobile by remember { mutableStateOf("") }
    var email by remember { mutableStateOf("") }

    Column(modifier = Modifier.fillMaxSize()) {
        TopAppBar(
            title = { Text(text = "Member Details", color = Color.White) },
            navigationIcon = { IconButton(onClick = onBackClick, content = BaseComposeFragmentAppBarItems.backIcon) },
            backgroundColor = colorResource(R.color.revamp_blue)
        )
        val fieldModifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp, vertical = 6.dp)
        OutlinedTextField(value = name, onValueChange = { name = it }, label = { Text("Name") }, modifier = fieldModifier)
        OutlinedTextField(value = gender, onValueChange = { gender = it }, label = { Text("Gender") }, modifier = fieldModifier)
        OutlinedTextField(value = dob, onValueChange = { dob = it }, label = { Text("DOB") }, modifier = fieldModifier)
        OutlinedTextField(
            value = mobile, onValueChange = { mobile = it }, label = { Text("Mobile") }, modifier = fieldModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone)
        )
        OutlinedTextField(
            value = email, onValueChange = { email = it }, label = { Text("Email") }, modifier = fieldModifier,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email)
        )
        OrangeRoundedButton(
            text = "Submit",
            modifier = Modifier.padding(start = 18.dp, top = 12.dp, end = 18.dp, bottom = 10.dp),
            onClick = { onSubmit(name, gender, dob, mobile, email) }
        )
    }
}
