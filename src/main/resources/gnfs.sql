create table if not exists ProcFile (
  FileNo varchar(255) primary key,
  LocalNm varchar(255),
  RemoteNm varchar(255),
  FileVer varchar(255),
  Path varchar(1000),
  FileSize varchar(255),
  UriLink varchar(1000),
  SwfLink varchar(1000),
  Remark varchar(255),
  Status int,
  CreateBy int,
  CreateDate datetime,
  LastUpd int,
  LastDate datetime
);

create table if not exists BaseLib (
  FileNo varchar(255) primary key,
  ProcFileNo varchar(255),
  RemoteNm varchar(255),
  LocalNm varchar(255),
  FileVer varchar(255),
  Path varchar(1000),
  FileSize varchar(255),
  UriLink varchar(1000),
  SwfLink varchar(1000),
  Remark varchar(255),
  Status int,
  CreateBy int,
  CreateDate datetime,
  LastUpd int,
  LastDate datetime
);

create table if not exists ShareLib (
  FileNo varchar(255),
  RemoteNm varchar(255),
  LocalNm varchar(255),
  FileVer varchar(255),
  Path varchar(1000),
  FileSize varchar(255),
  UriLink varchar(1000),
  SwfLink varchar(1000),
  Remark varchar(255),
  Status int,
  CreateBy int,
  CreateDate datetime,
  LastUpd int,
  LastDate datetime
);

create table if not exists ShareRela (
  FileNo varchar(255),
  UsrId int,
  Typ int,
  Remark varchar(255),
  Status int,
  CreateBy int,
  CreateDate datetime,
  LastUpd int,
  LastDate datetime,
  primary key (FileNo, UsrId)
);

create table if not exists SyFile (
  FileNo varchar(255) primary key,
  SyId int,
  SyNm varchar(255)
);

create table if not exists VisitLog (
  LogId int identity(1,1) primary key,
  SyNm varchar(255),
  FileNo varchar(255),
  UsrId int,
  KeyWd varchar(255),
  Leve int,
  LogText varchar(1000),
  Remark varchar(255),
  Status int,
  CreateBy int,
  CreateDate datetime
);
