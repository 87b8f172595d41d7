package app.vpn.content

/** The texts of the home screen's connect button and the mode of its connection section: MainDeps' Presentation. */
typealias ConnectContent = app.main.Presentation
